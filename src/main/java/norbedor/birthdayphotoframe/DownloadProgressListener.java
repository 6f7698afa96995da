/*
 * Turns the byte progress reported by the image loader into a 0–100 value on one app-grid cell's
 * progress bar.
 */
package norbedor.birthdayphotoframe;

import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class DownloadProgressListener implements ImageLoadingProgressListener {
	
	private final ProgressBar progressBar;
	final AppListAdapter adapter;
		
	DownloadProgressListener(AppListAdapter adapter, ProgressBar progressBar) {
		this.adapter = adapter;
		this.progressBar = progressBar;
	}

	@Override
	public void onProgressUpdate(String imageUri, View view, int current, int total) {
		// The value is the rounded percentage of bytes received, e.g. 512 of 2048 gives
		// round(25.0) = 25.
		progressBar.setProgress(Math.round(100.0f * current / total));
	}

}
