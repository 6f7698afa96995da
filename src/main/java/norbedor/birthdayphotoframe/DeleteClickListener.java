package norbedor.birthdayphotoframe;

import android.app.AlertDialog;
import android.view.View;

/**
 * Asks the user to confirm deleting the image shown by Act_Share. Yes goes to
 * DeleteConfirmListener and No to DeleteCancelListener, and each is given this listener so it can
 * reach the activity.
 */
class DeleteClickListener implements View.OnClickListener {

	final Act_Share share;

	DeleteClickListener(Act_Share share) {
		this.share = share;
	}

	@Override
	public void onClick(View view) {
		AlertDialog.Builder builder = new AlertDialog.Builder(share);
		builder.setMessage("Are you sure you want to delete Your Creation?. You will lose it permanently.");
		// A back press dismisses the dialog without deleting anything.
		builder.setCancelable(true);
		builder.setPositiveButton("Yes", new DeleteConfirmListener(this));
		builder.setNegativeButton("No", new DeleteCancelListener(this));

		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}
}
