/*
 * Answers yes in the delete-confirmation dialog: it reaches the activity through the stored
 * gesture listener, calls clearAll on the touch view and then dismisses the dialog.
 */
package norbedor.birthdayphotoframe;

import android.app.Dialog;
import android.view.View;

class ConfirmDeleteClickListener implements View.OnClickListener {
    final DoubleTapListener gestureListener;
    private final Dialog dialog;

    ConfirmDeleteClickListener(DoubleTapListener gestureListener, Dialog dialog) {
        super();
        this.gestureListener = gestureListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        gestureListener.activity.touchView.clearAll();
        dialog.dismiss();
    }
}
