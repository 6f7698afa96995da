/*
 * Dialog button handler that only cancels the dialog it was clicked in; the stored activity is not
 * used.
 */
package norbedor.birthdayphotoframe;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener{
	
	final Slash activity;
	
	DialogCancelListener(Slash activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int id) {
		dialog.cancel();
	}
}
