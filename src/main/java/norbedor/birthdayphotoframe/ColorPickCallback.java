package norbedor.birthdayphotoframe;

/**
 * Applies a picked colour to fontLayout; a cancelled pick changes nothing.
 */
class ColorPickCallback implements yuku.ambilwarna.i {

	final ColorPickerClickListener parent;

	ColorPickCallback(ColorPickerClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void a(yuku.ambilwarna.a_2 dialog) {
	}

	@Override
	public void a(yuku.ambilwarna.a_2 dialog, int color) {
		parent.photo.fontLayout.setBackgroundColor(color);
	}
}
