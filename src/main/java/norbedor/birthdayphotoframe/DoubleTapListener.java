/*
 * Turns a double tap on the photo into a confirmation dialog for deleting the placed items. The
 * dialog appears only when the shared editor state holds at least one item. Its yes and no views
 * get ConfirmDeleteClickListener and CancelDeleteClickListener, and both of these close the
 * dialog.
 */
package norbedor.birthdayphotoframe;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.TextView;

class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
    final Act_Photo activity;

    DoubleTapListener(Act_Photo act_photo) {
        super();
        activity = act_photo;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        // only offer deletion when there is something to delete
        if (EditorState.current.items.count > 0) {
            Dialog dialog = new Dialog(activity);
            // No title must be requested before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.item_delete_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Touches outside the dialog do not close it, so the user has to choose yes or no.
            dialog.setCanceledOnTouchOutside(false);
            TextView yes, no;
            yes = (TextView) dialog.findViewById(R.id.true1);
            no = (TextView) dialog.findViewById(R.id.false1);

            yes.setOnClickListener(new ConfirmDeleteClickListener(this, dialog));
            no.setOnClickListener(new CancelDeleteClickListener(this, dialog));
            dialog.show();

        }
        // This returns true every time, consuming the double tap even when no dialog is shown.
        return true;
    }
}
