/*
 * Fills the saved-images list. Each row gets a fresh adapter_save view, whose name text comes from
 * a SavedImage and whose thumbnail the Universal Image Loader loads from the file path. The loader
 * must be initialized first, and UILApplication.initImageLoader does that.
 */
package norbedor.birthdayphotoframe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class SavedImageAdapter extends ArrayAdapter {

	Context context;
	/**
	 * view, image and name are shared fields that every getView call reassigns, so they hold only
	 * the latest row.
	 */
	View view;
	private ArrayList items = new ArrayList();
	ImageView image;
	TextView name;
	private ImageLoader imageLoader;
	private DisplayImageOptions options;

	public SavedImageAdapter(Context context, int textViewResourceId,
                             ArrayList arrayList) {
		super(context, textViewResourceId, arrayList);
		this.context = context;
		// This is the same list that super received, so getCount and the base class see the same
		// items.
		items = arrayList;
		imageLoader = ImageLoader.getInstance();
		// Rows show the loadingdialog drawable while the image loads, and the gallery icon for a
		// failed load or an empty URI.
		options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.loadingdialog)
				.showImageOnFail(android.R.drawable.ic_menu_gallery)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		try {
			view = LayoutInflater.from(context).inflate(
					R.layout.adapter_save, parent, false);
			image = (ImageView) view.findViewById(R.id.imgsave1);
			name = (TextView) view.findViewById(R.id.txtsave1);
			// Thumbnail size comes from the AppConfig metrics. For example, width 1080 gives 514
			// and height 1920 gives 320.
			image.getLayoutParams().width = (int) (AppConfig.screenWidth / 2.1);
			image.getLayoutParams().height = AppConfig.screenHeight / 6;
			SavedImage i = (SavedImage) items.get(position);
			name.setText(i.getName());		
			imageLoader.displayImage("file://" + i.getPath(), image,
					options);
		} catch (Exception e) {
	
		}
		return view;
	}
}
