/*
 * Saves a snapshot bitmap of the photo screen off the UI thread. The constructor records the
 * bitmap's size and builds a non-cancelable progress dialog, and onPreExecute shows it. The
 * background step trims transparent borders and calls Act_Photo.saveBitmap. onPostExecute then
 * dismisses the dialog, reports the outcome in a toast, and shows the interstitial. The file name
 * is published through AppConfig.saveFileName before saveBitmap runs, so those two steps must stay
 * in that order.
 */
package norbedor.birthdayphotoframe;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

public class SaveBitmapTask extends AsyncTask {

	final Act_Photo photo;

	private Context context;
	private Bitmap bitmap;
	/**
	 * Written on the worker thread and read in onSaved. It stays false when the size check skips
	 * saving, which produces the failure toast.
	 */
	private boolean saved;
	private int width;
	private int height;
	private ProgressDialog dialog;

	public SaveBitmapTask(Act_Photo photo, Context context, Bitmap bitmap) {
		this.photo = photo;
		this.context = context;
		this.width = bitmap.getWidth();
		this.height = bitmap.getHeight();
		this.bitmap = bitmap;

		dialog = new ProgressDialog(context);
		dialog.setCancelable(false);
		dialog.setMessage(context.getString(R.string.saving));
	}

	// Crops the bitmap to the bounds of its non-transparent pixels
	private Bitmap trimTransparent(Bitmap bitmap) {
		int imgHeight = bitmap.getHeight();
		int imgWidth = bitmap.getWidth();

		int smallX = 0, largeX = 0, smallY = 0, largeY = 0;
		int i, j;

		outer:
		for (i = 0; i < bitmap.getWidth(); i++) {
			for (j = 0; j < bitmap.getHeight(); j++) {
				// Only the value 0 (fully transparent black) counts as empty; any other ARGB value
				// marks content.
				if (bitmap.getPixel(i, j) != 0) {
					smallX = i;
					break outer;
				}
			}
		}
		outer:
		for (i = imgWidth - 1; i >= 0; i--) {
			for (j = imgHeight - 1; j >= 0; j--) {
				if (bitmap.getPixel(i, j) != 0) {
					largeX = i;
					break outer;
				}
			}
		}
		outer:
		for (i = 0; i < imgHeight; i++) {
			for (j = 0; j < imgWidth; j++) {
				if (bitmap.getPixel(j, i) != 0) {
					smallY = i;
					break outer;
				}
			}
		}
		outer:
		for (i = imgHeight - 1; i >= 0; i--) {
			for (j = imgWidth - 1; j >= 0; j--) {
				if (bitmap.getPixel(j, i) != 0) {
					largeY = i;
					break outer;
				}
			}
		}
		// Both ends are kept: columns 10 to 20 give a width of 11.
		int trimmedWidth = largeX - smallX + 1;
		int trimmedHeight = largeY - smallY + 1;
		// A fully transparent bitmap finds no bounds and is cut to its first pixel.
		if (trimmedWidth > 0 && trimmedHeight > 0) {
			bitmap = Bitmap.createBitmap(bitmap, smallX, smallY, trimmedWidth, trimmedHeight);			
		}
		return bitmap;
	}

	protected Void saveInBackground(Void... params) {
		// A zero width or height skips both trimming and saving, leaving saved false.
		if (width != 0 && height != 0) {
			bitmap = trimTransparent(bitmap);				
			// The name is the app name, an underscore and the current time in epoch milliseconds,
			// so saves made a millisecond or more apart get distinct names.
			AppConfig.saveFileName = context.getString(R.string.app_name)
					+ "_"
					+ Calendar.getInstance().getTimeInMillis();
			saved = photo.saveBitmap("", 100, bitmap);
		}
		return null;
	}

	protected void onSaved(Void result) {
		if (dialog != null) {
			dialog.dismiss();
		}
		if (saved) {
			Toast.makeText(context,"Saving Success", Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(context,"Saving Failed", Toast.LENGTH_SHORT).show();
		}
		photo.showInterstitial();
		super.onPostExecute(result);
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return saveInBackground((Void[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		onSaved((Void) result);
	}

	@Override
	protected void onPreExecute() {
		if (dialog != null) {
			dialog.show();
		}
		super.onPreExecute();
	}
}
