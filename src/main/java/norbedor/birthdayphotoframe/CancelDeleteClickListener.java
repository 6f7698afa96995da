/*
 * Answers no in the delete-confirmation dialog opened by a double tap: it only dismisses that
 * dialog, so the items on the touch view stay as they were.
 */
package norbedor.birthdayphotoframe;

import android.app.Dialog;
import android.view.View;

class CancelDeleteClickListener implements View.OnClickListener {
    final DoubleTapListener gestureListener;
    private final Dialog dialog;

    CancelDeleteClickListener(DoubleTapListener gestureListener, Dialog dialog) {
        super();
        this.gestureListener = gestureListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
