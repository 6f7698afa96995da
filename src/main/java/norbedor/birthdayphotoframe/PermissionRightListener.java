package norbedor.birthdayphotoframe;

import android.app.Dialog;
import android.view.View;

/**
 * The right button of the permission dialog: closes it and asks for the permission again.
 */
class PermissionRightListener implements View.OnClickListener{

	final Slash activity;
	private final Dialog dialog;

	PermissionRightListener(Slash activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// The dialog closes before the request is made, whatever the answer.
		dialog.dismiss();
		activity.requestStoragePermission();
	}
}
