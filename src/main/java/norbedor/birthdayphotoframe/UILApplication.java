/*
 * Configures and initializes the Universal Image Loader singleton when the application process
 * starts, so adapters can call ImageLoader.getInstance() and display images.
 */
package norbedor.birthdayphotoframe;

import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class UILApplication extends Application {

	public static void initImageLoader(Context context) {
		// Keeps one cached size per image in memory, names disk files by MD5, caps the disk cache
		// at 50 MB (52,428,800 bytes), and serves the newest queued request first.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
				.threadPriority(3)
				.denyCacheImageMultipleSizesInMemory()
				.diskCacheFileNameGenerator(new Md5FileNameGenerator())
				.diskCacheSize(50 * 1024 * 1024)
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.writeDebugLogs()
				.build();
		ImageLoader.getInstance().init(config);
	}
	@Override
	public void onCreate() {
		super.onCreate();
	initImageLoader(getApplicationContext());
	}
}
