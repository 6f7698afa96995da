/*
 * View click handler that dismisses the Dialog given at construction; the stored activity is not
 * read here.
 */
package norbedor.birthdayphotoframe;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener{

	final Slash activity;
	private final Dialog dialog;


	DismissDialogListener(Slash activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
