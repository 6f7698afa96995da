/*
 * Opens the text dialog only while the activity's state equals 2. Any other state shows a toast
 * asking the user to pick an image from the gallery first.
 */
package norbedor.birthdayphotoframe;

import android.view.View;
import android.widget.Toast;

class ImageSelectClickListener implements View.OnClickListener {
    final Act_Photo activity;

    ImageSelectClickListener(Act_Photo act_photo) {
        super();
        activity = act_photo;
    }

    @Override
    public void onClick(View view) {
        if (activity.state == 2) {
            activity.showTextDialog();
        } else {
            Toast.makeText(activity.getApplicationContext(), "Please Select Image First From Gallery??",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
