/*
 * Closes the activity's sticker dialog on click, without adding anything to the photo.
 */
package norbedor.birthdayphotoframe;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final Act_Photo activity;

    CancelClickListener(Act_Photo act_photo) {
        super();
        activity = act_photo;
    }

    @Override
    public void onClick(View view) {
        activity.stickerDialog.cancel();
    }
}
