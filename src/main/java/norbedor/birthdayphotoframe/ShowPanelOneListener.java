/*
 * Shows the font list, hides Act_Photo's other two panels, and then hides the soft keyboard for
 * the tapped view's window.
 */
package norbedor.birthdayphotoframe;

import android.view.View;

class ShowPanelOneListener implements View.OnClickListener{
	final Act_Photo photo;

	ShowPanelOneListener(Act_Photo photo){
		this.photo = photo;
	}
	@Override
	public void onClick(View v) {
		photo.fontList.setVisibility(View.VISIBLE);
		photo.linearLayout.setVisibility(View.GONE);
		photo.shaderGrid.setVisibility(View.GONE);
		photo.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);

	}
}
