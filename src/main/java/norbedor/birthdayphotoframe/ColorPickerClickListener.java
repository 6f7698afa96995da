package norbedor.birthdayphotoframe;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Opens an AmbilWarna color dialog seeded with the photo's backgroundColor. ColorPickCallback
 * applies the pick only to fontLayout and never writes backgroundColor.
 */
class ColorPickerClickListener implements View.OnClickListener {

	final Act_Photo photo;

	ColorPickerClickListener(Act_Photo photo) {
		this.photo = photo;
	}

	@Override
	public void onClick(View view) {
		new AmbilWarnaDialog(photo,
				photo.backgroundColor, true, new ColorPickCallback(this)).show();
	}
}
