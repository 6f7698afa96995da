/*
 * Hides the soft keyboard whenever the watched view loses focus, using that view's window token
 * and the photo screen's inputMethodManager.
 */
package norbedor.birthdayphotoframe;

import android.view.View;

class KeyboardFocusListener implements View.OnFocusChangeListener {

	final Act_Photo photo;

	KeyboardFocusListener(Act_Photo photo) {
		this.photo = photo;
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		if (!hasFocus) {
			photo.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}
}
