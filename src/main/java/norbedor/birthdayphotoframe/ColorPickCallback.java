package norbedor.birthdayphotoframe;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Receives the AmbilWarna color dialog result and paints the chosen color onto the owning
 * Act_Photo's fontLayout background; cancelling changes nothing.
 */
class ColorPickCallback implements AmbilWarnaDialog.OnAmbilWarnaListener {

	final ColorPickerClickListener parent;

	ColorPickCallback(ColorPickerClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		parent.photo.fontLayout.setBackgroundColor(color);
	}
}
