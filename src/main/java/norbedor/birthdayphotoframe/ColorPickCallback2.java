/*
 * Receives the result of the custom color picker opened from the color grid: OK recolors the
 * preview text, and cancel changes nothing.
 */
package norbedor.birthdayphotoframe;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickCallback2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ColorPickItemListener listener;

    ColorPickCallback2(ColorPickItemListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // A shader on the paint would be drawn in place of the plain color, so it is removed
        // before the color is set.
        listener.activity.previewText.getPaint().setShader(null);
        listener.activity.previewText.setTextColor(color);
    }
}
