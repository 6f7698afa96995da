/*
 * Shows the cell's progress bar, reset to zero, when an icon load starts, and hides it again when
 * the load completes or fails. DownloadProgressListener fills the bar in between.
 */
package norbedor.birthdayphotoframe;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class LoadProgressListener extends SimpleImageLoadingListener {
	
	private final ProgressBar progressBar;
	final AppListAdapter adapter;
	
		LoadProgressListener(AppListAdapter adapter, ProgressBar progressBar) {
	this.adapter = adapter;
	this.progressBar = progressBar;
	}
	
	@Override
	public void onLoadingStarted(String imageUri, View view) {
		progressBar.setProgress(0);
		progressBar.setVisibility(View.VISIBLE);
	}
	@Override
	public void onLoadingComplete(String imageUri, View view,
			Bitmap loadedImage) {
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view,
			FailReason failReason) {
		// A failed load also hides the bar, so it does not stay on a cell whose icon never
		// arrived.
		progressBar.setVisibility(View.GONE);
	}

	
	
}
