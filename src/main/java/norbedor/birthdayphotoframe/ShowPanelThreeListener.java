/*
 * Shows the shader grid, hides Act_Photo's font list and linear-layout panel, and then hides the
 * soft keyboard for the tapped view's window.
 */
package norbedor.birthdayphotoframe;

import android.view.View;

class ShowPanelThreeListener implements View.OnClickListener{
	final Act_Photo photo;

	ShowPanelThreeListener(Act_Photo photo){
		this.photo = photo;
	}
	@Override
	public void onClick(View v) {
		photo.fontList.setVisibility(View.GONE);
		photo.linearLayout.setVisibility(View.GONE);
		photo.shaderGrid.setVisibility(View.VISIBLE);
		photo.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);

	}
}
