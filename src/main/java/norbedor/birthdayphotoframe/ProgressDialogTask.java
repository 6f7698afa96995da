package norbedor.birthdayphotoframe;

import android.os.AsyncTask;

/**
 * Shows the progress dialog while applying the frame selected by AppConfig.selectedPage.
 */
public class ProgressDialogTask extends AsyncTask {

	final Act_Photo photo;

	public ProgressDialogTask(Act_Photo photo) {
		this.photo = photo;
	}

	@Override
	protected void onPreExecute() {
		photo.progressDialog.show();
	}

	protected Void applyBackground(Void... params) {
		// This runs on a worker thread, so the view is changed on the UI thread.
		// AppConfig.selectedPage must be a valid index into frames.
		photo.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				photo.framePhoto.setBackgroundResource(AppConfig.frames[AppConfig.selectedPage]);
			}
		});
		return null;
	}

	/**
	 * Dismiss failures are swallowed so the task always finishes.
	 */
	protected void dismissProgress(Void result) {
		try {
			if (photo.progressDialog != null) {
				photo.progressDialog.dismiss();
			}
		} catch (Exception e) {

		}
		super.onPostExecute(result);
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return applyBackground((Void[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		dismissProgress((Void) result);
	}
}
