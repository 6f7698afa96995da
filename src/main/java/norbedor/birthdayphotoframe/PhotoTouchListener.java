/*
 * Passes every touch on the photo view to the activity's gesture detector, and the detector's
 * result decides whether the view consumes the event.
 */
package norbedor.birthdayphotoframe;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class PhotoTouchListener implements View.OnTouchListener {
    final Act_Photo activity;

    PhotoTouchListener(Act_Photo act_photo) {
        super();
        activity = act_photo;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View view, MotionEvent event) {
        return activity.gestureDetector.onTouchEvent(event);
    }
}
