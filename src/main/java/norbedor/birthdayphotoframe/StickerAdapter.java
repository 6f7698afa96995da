/*
 * Shows sticker drawables from an id array, one freshly inflated adapter_sticker cell per
 * position. The position doubles as the item id, and getItem returns null.
 */
package norbedor.birthdayphotoframe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class StickerAdapter extends BaseAdapter {
	Context context;
	int[] stickerIds;

	/**
	 * Leaves stickerIds null, so it must be assigned before getCount runs, or that call throws.
	 */
	public StickerAdapter() {
		context = null;
		stickerIds = null;
	}

	public StickerAdapter(Context context, int[] stickerId) {
		this.context = context;
		this.stickerIds = stickerId;
	}

	@Override
	public int getCount() {
		return stickerIds.length;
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
				R.layout.adapter_sticker, parent, false);
		ImageView imageView = (ImageView) view.findViewById(R.id.img_sitcker);
		// Each call inflates a new cell rather than reusing convertView.
		imageView.setImageResource(stickerIds[position]);
		return view;
	}
}
