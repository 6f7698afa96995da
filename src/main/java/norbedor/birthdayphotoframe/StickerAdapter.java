package norbedor.birthdayphotoframe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Sticker grid from resource ids; the no-argument constructor leaves the ids null.
 */
public class StickerAdapter extends BaseAdapter {
	Context context;
	int[] stickerIds;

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
	public Object getItem(int arg0) {
		// getItem is always null; clicks must map by position.
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(final int arg0, View arg1, ViewGroup arg2) {
		// It always inflates fresh, so convertView is unused.
		View view = LayoutInflater.from(context).inflate(
				R.layout.adapter_sticker, arg2, false);
		ImageView imageView = (ImageView) view.findViewById(R.id.img_sitcker);
		imageView.setImageResource(stickerIds[arg0]);
		return view;
	}
}
