package norbedor.birthdayphotoframe;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Shows the progress bar while an icon loads and hides it on success or failure.
 */
class LoadProgressListener extends com.a.a.b.f.c {
	
	private final ProgressBar progressBar;
	final AppListAdapter adapter;
	
		LoadProgressListener(AppListAdapter adapter, ProgressBar progressBar) {
	this.adapter = adapter;
	this.progressBar = progressBar;
	}
	
	@Override
	public void a(String imageUri, View view) {
		// Resets to 0 because the bar may be left over from an earlier load.
		progressBar.setProgress(0);
		progressBar.setVisibility(View.VISIBLE);
	}
	@Override
	public void a(String imageUri, View view,
			Bitmap loadedImage) {
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void a(String imageUri, View view,
			com.a.a.b.a.b failReason) {
		progressBar.setVisibility(View.GONE);
	}

	
	
}
