/*
 * Colors the preview text when a grid entry is tapped. Positions other than 8 take a preset from
 * AppConfig.textColors, while position 8 opens a color picker that starts at green and sends its
 * result back through ColorPickCallback2.
 */
package norbedor.birthdayphotoframe;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickItemListener implements AdapterView.OnItemClickListener {
    final Act_Photo activity;

    ColorPickItemListener(Act_Photo act_photo) {
        super();
        activity = act_photo;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int position, long id) {
        // the last entry opens the custom color picker
        if (position == 8) {
            (new AmbilWarnaDialog(activity, Color.GREEN, true,
                    new ColorPickCallback2(this))).show();
        } else {
            activity.previewText.getPaint().setShader(null);
            activity.previewText.setTextColor(AppConfig.textColors[position]);
        }
    }
}
