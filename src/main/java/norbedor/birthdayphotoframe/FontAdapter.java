/*
 * Lists font asset files and renders each cell's sample text in the Typeface loaded from the asset
 * named at that position.
 */
package norbedor.birthdayphotoframe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class FontAdapter extends BaseAdapter {
	Context context;
	String[] fontNames;

	/**
	 * Nulls both fields, so fontNames must be assigned before use, or getCount throws.
	 */
	public FontAdapter() {
		context = null;
		fontNames = null;
	}

	public FontAdapter(Context context, String[] fontNames) {
		this.context = context;
		this.fontNames = fontNames;
	}

	@Override
	public int getCount() {
		return fontNames.length;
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
				R.layout.adapter_text, parent, false);
		TextView textView = (TextView) view.findViewById(R.id.textviewText);
		textView.setText(fontNames[position]);
		// createFromAsset loads the font again on every getView call, because no Typeface is
		// cached.
		textView.setTypeface(Typeface.createFromAsset(context.getAssets(),
				fontNames[position]));
		// Overwrites the font name set above, so every cell reads Text Font, each in its own
		// typeface.
		textView.setText("Text Font");
		return view;
	}
}
