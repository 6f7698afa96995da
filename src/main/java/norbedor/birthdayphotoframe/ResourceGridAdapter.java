/*
 * Shows drawable resource ids in adapter_metal_color cells. It works like BitmapGridAdapter, but
 * ImageView.setImageResource loads each drawable instead of a Bitmap being decoded first.
 */
package norbedor.birthdayphotoframe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ResourceGridAdapter extends BaseAdapter {
	Context context;
	int[] resourceIds;

	/**
	 * Nulls both fields, so resourceIds must be set before getCount runs, or that call throws.
	 */
	public ResourceGridAdapter() {
		context = null;
		resourceIds = null;
	}

	public ResourceGridAdapter(Context context, int[] resourceIds) {
		this.context = context;
		this.resourceIds = resourceIds;
	}

	@Override
	public int getCount() {
		return resourceIds.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions and getItem returns null, so callers read resourceIds directly
		// to find the chosen item.
		return position;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.adapter_metal_color, parent, false);
		ImageView imageView = (ImageView) view.findViewById(R.id.img_m_c);
		imageView.setImageResource(resourceIds[position]);
		return view;
	}

}
