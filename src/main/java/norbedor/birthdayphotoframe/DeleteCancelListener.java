package norbedor.birthdayphotoframe;

import android.content.DialogInterface;

/**
 * Handles the No button of the delete confirmation by cancelling the dialog, which leaves the
 * saved image untouched.
 */
class DeleteCancelListener implements DialogInterface.OnClickListener {

	final DeleteClickListener parent;

	DeleteCancelListener(DeleteClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
