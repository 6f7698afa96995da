/*
 * Applies the font picked in Act_Photo's font list to its preview text. Positions 0 to 9 map to
 * assets text1 to text10, each with its own .otf or .ttf extension, and any other position leaves
 * the typeface as it was.
 */
package norbedor.birthdayphotoframe;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

class FontSelectListener implements AdapterView.OnItemClickListener{
	final Act_Photo photo;

	FontSelectListener(Act_Photo photo){
		this.photo = photo;
	}

	@Override
	public void onItemClick(AdapterView parent, View v, int pos, long id) {
		// The list order must match this mapping; for example, a tap on position 2 loads
		// text3.ttf.
		if (pos == 0) {
			// Adding a font means adding a list entry and a branch here, using the asset's exact
			// file extension.
			Typeface tf = Typeface.createFromAsset(photo.getAssets(), "text1.otf");
			photo.previewText.setTypeface(tf);
		} else if (pos == 1) {
			Typeface tf = Typeface.createFromAsset(photo.getAssets(), "text2.ttf");
			photo.previewText.setTypeface(tf);
		} else if (pos == 2) {
			Typeface tf = Typeface.createFromAsset(photo.getAssets(), "text3.ttf");
			photo.previewText.setTypeface(tf);
		} else if (pos == 3) {
			Typeface tf = Typeface.createFromAsset(photo.getAssets(), "text4.ttf");
			photo.previewText.setTypeface(tf);
		} else if (pos == 4) {
			Typeface tf = Typeface.createFromAsset(photo.getAssets(), "text5.otf");
			photo.previewText.setTypeface(tf);
		} else if (pos == 5) {
			Typeface tf = Typeface.createFromAsset(photo.getAssets(), "text6.otf");
			photo.previewText.setTypeface(tf);
		} else if (pos == 6) {
			Typeface tf = Typeface.createFromAsset(photo.getAssets(), "text7.otf");
			photo.previewText.setTypeface(tf);
		} else if (pos == 7) {
			Typeface tf = Typeface.createFromAsset(photo.getAssets(), "text8.ttf");
			photo.previewText.setTypeface(tf);
		} else if (pos == 8) {
			Typeface tf = Typeface.createFromAsset(photo.getAssets(), "text9.otf");
			photo.previewText.setTypeface(tf);
		} else if (pos == 9) {
			Typeface tf = Typeface.createFromAsset(photo.getAssets(), "text10.ttf");
			photo.previewText.setTypeface(tf);
		}
	}
}
