/*
 * Shows the linear-layout panel, hides Act_Photo's font list and shader grid, and then hides the
 * soft keyboard for the tapped view's window.
 */
package norbedor.birthdayphotoframe;

import android.view.View;

class ShowPanelTwoListener  implements View.OnClickListener{
	final Act_Photo photo;

	ShowPanelTwoListener(Act_Photo photo){
		this.photo = photo;
	}
	@Override
	public void onClick(View v) {
		photo.fontList.setVisibility(View.GONE);
		photo.linearLayout.setVisibility(View.VISIBLE);
		photo.shaderGrid.setVisibility(View.GONE);
		photo.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);

	}
}
