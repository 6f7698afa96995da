/*
 * Forwards a click on its view to Act_Photo.pickImage, and the clicked view itself is not used.
 */
package norbedor.birthdayphotoframe;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    final Act_Photo activity;

    ActionClickListener(Act_Photo act_photo) {
        super();
        activity = act_photo;
    }

    @Override
    public void onClick(View view) {
        activity.pickImage();
    }
}
