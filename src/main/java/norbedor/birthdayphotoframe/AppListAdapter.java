/*
 * Feeds the promoted-app grid. The row count comes from the list passed in, but each cell's icon
 * URL is read from AppLinkStore.icons at the same position, so the two must line up. getView sizes
 * the cell, starts an asynchronous icon load with two progress listeners, and tags the cell with
 * its position for AppItemClickListener.
 */
package norbedor.birthdayphotoframe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import ad.my.network.AppLinkStore;

public class AppListAdapter extends BaseAdapter {
	final Slash activity;
	/**
	 * Only its size is used; the shown content comes from AppLinkStore.
	 */
	private ArrayList items;

	public AppListAdapter(Slash activity, ArrayList items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@SuppressLint({ "ViewHolder", "InflateParams" })
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		try {
			LayoutInflater inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// convertView is not reused; a new cell is inflated on every call.
			vi = inflater.inflate(R.layout.abc_item, null);

			try{ 
				final ImageView main;
			    main=(ImageView) vi.findViewById(R.id.imageviewe);
				// The cell is a square of side screenWidth / 3.1. For example, a 1080 px wide
				// screen gives (int) 348.38 = 348 px, and three such cells take 1044 px.
				main.getLayoutParams().width = (int) (AppConfig.screenWidth / 3.1);
				main.getLayoutParams().height = (int)(AppConfig.screenWidth/3.1);
				final ProgressBar progressBar = (ProgressBar) vi.findViewById(R.id.progressbar1);
				// LoadProgressListener shows and hides the bar around the load, while
				// DownloadProgressListener fills it as bytes arrive.
				ImageLoader.getInstance().displayImage(AppLinkStore.icons.get(position),
						main, activity.imageOptions,
						new LoadProgressListener(this, progressBar),//ImageLoadingListener 
						new DownloadProgressListener(this, progressBar));//ImageLoadingProgressListener
			
    		    vi.setTag(position);
	   			vi.setOnClickListener(new AppItemClickListener(this));	
   			}catch(Exception e){}
	   			
		} catch (Exception e) {
		}
		return vi;
	}
}
