/*
 * Feeds a grid or list from an array of drawable resource ids. Each getView call inflates a fresh
 * adapter_metal_color cell, decodes the id at that position into a Bitmap through BitmapFactory,
 * and shows it in the cell's image.
 */
package norbedor.birthdayphotoframe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class BitmapGridAdapter extends BaseAdapter {
	Context context;
	int[] bitmapIds;

	/**
	 * Leaves both fields null, so they must be assigned before the adapter is attached, or
	 * getCount throws on the null array.
	 */
	public BitmapGridAdapter() {
		context = null;
		bitmapIds = null;
	}

	public BitmapGridAdapter(Context context, int[] bitmapId) {
		this.context = context;
		this.bitmapIds = bitmapId;
	}

	@Override
	public int getCount() {
		return bitmapIds.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.adapter_metal_color, parent, false);
		ImageView imageView = (ImageView) view.findViewById(R.id.img_m_c);
		imageView.setImageBitmap(BitmapFactory.decodeResource(
				context.getResources(), bitmapIds[position]));
		return view;
	}

}
