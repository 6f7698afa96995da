/*
 * Positive button of the exit dialog, which finishes the Slash activity; an exception thrown while
 * finishing is ignored.
 */
package norbedor.birthdayphotoframe;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class ExitDialogOkListener implements DialogInterface.OnClickListener{

	final Slash activity;
	
	ExitDialogOkListener(Slash activity) {
		this.activity = activity;
	}
	
	@SuppressLint("InlinedApi")
	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			activity.finish();
		} catch (Exception e) {
		}
	}
}
