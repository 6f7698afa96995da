/*
 * Calls Act_Share.shareImage on click and swallows any exception it throws.
 */
package norbedor.birthdayphotoframe;

import android.view.View;

class ShareClickListener implements View.OnClickListener {

	final Act_Share share;

	ShareClickListener(Act_Share share) {
		this.share = share;
	}

	@Override
	public void onClick(View view) {
		try {
			share.shareImage();
		} catch (Exception e) {
		}
	}
}
