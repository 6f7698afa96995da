package norbedor.birthdayphotoframe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Font preview grid, one entry per asset font path in fontNames.
 */
public class FontAdapter extends BaseAdapter {
	Context context;
	String[] fontNames;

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
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(final int arg0, View arg1, ViewGroup arg2) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.adapter_text, arg2, false);
		TextView textView = (TextView) view.findViewById(R.id.textviewText);
		// This text is overwritten at once by "Text Font" below, so only the typeface shows the
		// font.
		textView.setText(fontNames[arg0]);
		// Each bind loads the font from assets again; a bad name throws here.
		textView.setTypeface(Typeface.createFromAsset(context.getAssets(),
				fontNames[arg0]));
		textView.setText("Text Font");
		return view;
	}
}
