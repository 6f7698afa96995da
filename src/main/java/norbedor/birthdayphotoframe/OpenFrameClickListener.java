/*
 * Opens Act_Frame from Slash and then shows an interstitial, but only when
 * requestStoragePermission returns true; otherwise the click does nothing.
 */
package norbedor.birthdayphotoframe;

import android.content.Intent;
import android.view.View;

class OpenFrameClickListener implements View.OnClickListener{
final Slash activity;

	OpenFrameClickListener(Slash activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		try {
			if (activity.requestStoragePermission()) {
				// CLEAR_TOP with SINGLE_TOP brings back an existing Act_Frame instead of stacking
				// a second one.
				Intent intent = new Intent(activity,Act_Frame.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				activity.startActivity(intent);
				activity.showInterstitial();
			}
		} catch (Exception e2) {
		}
	}
}
