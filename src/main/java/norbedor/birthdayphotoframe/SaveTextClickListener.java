/*
 * Turns the preview text into a sticker. When the text is not blank, it renders the view into its
 * drawing cache, round-trips that bitmap through PNG bytes into activity.bitmap, and adds it to
 * the touch view at the screen midpoint. The dialog is cancelled afterwards in every case: added,
 * blank or failed.
 */
package norbedor.birthdayphotoframe;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

class SaveTextClickListener implements View.OnClickListener {
    final Act_Photo activity;
    private final Dialog dialog;

    SaveTextClickListener(Act_Photo act_photo, Dialog dialog) {
        super();
        activity = act_photo;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        try {
            // Null, empty or whitespace-only text adds nothing, but the dialog still closes.
            if (activity.previewText.getText() != null && activity.previewText.getText().toString().trim().length() > 0) {
                if (activity.needsDrawView) {
                    activity.needsDrawView = false;
                    activity.setupDrawView();
                }

                activity.previewText.buildDrawingCache();
                Bitmap drawingCache = activity.previewText.getDrawingCache();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                drawingCache.compress(Bitmap.CompressFormat.PNG, 70, stream);
                // Decoding the compressed bytes yields a new bitmap that does not share the
                // drawing cache, which is disabled just below.
                activity.bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(stream.toByteArray()));
                BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), activity.bitmap);
                activity.touchView.addDrawable(activity.getApplicationContext(), drawable, AppConfig.screenWidth / 2, AppConfig.screenHeight / 2);
                activity.previewText.setDrawingCacheEnabled(false);
            }
        } catch (Exception e) {
            Toast.makeText(activity.getApplicationContext(), "Do not enter more text !!!", Toast.LENGTH_SHORT).show();
        }
        dialog.cancel();
    }
}
