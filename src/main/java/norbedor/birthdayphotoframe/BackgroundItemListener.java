/*
 * Adds the sticker at the tapped grid position to the activity's touch view, then closes the
 * sticker dialog.
 */
package norbedor.birthdayphotoframe;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;

class BackgroundItemListener implements AdapterView.OnItemClickListener {
    final Act_Photo activity;

    BackgroundItemListener(Act_Photo act_photo) {
        super();
        activity = act_photo;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // The flag is cleared before setupDrawView runs, so later taps skip the setup until
        // something sets the flag again.
        if (activity.needsDrawView) {
            activity.needsDrawView = false;
            activity.setupDrawView();
        }
        BitmapDrawable drawable = new BitmapDrawable(
                activity.getResources(), BitmapFactory.decodeResource(activity.getResources(), AppConfig.stickers[position]));
        // This passes the screen midpoint, e.g. 720 by 1280 gives 360, 640.
        activity.touchView.addDrawable(activity.getApplicationContext(), drawable, AppConfig.screenWidth / 2, AppConfig.screenHeight / 2);
        activity.stickerDialog.cancel();
    }
}
