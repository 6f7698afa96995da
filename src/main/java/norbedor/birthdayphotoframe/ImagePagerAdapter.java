/*
 * Supplies the frame pager with one full-size ImageView per drawable id in the array, so the page
 * count equals the array length.
 */
package norbedor.birthdayphotoframe;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ImagePagerAdapter extends PagerAdapter {
	int[] imageResIds;
	Activity context;

	public ImagePagerAdapter(Activity activity, int[] imageResIds) {
		this.imageResIds = imageResIds;
		this.context = activity;
	}

	@Override
	public int getCount() {
		return imageResIds.length;
	}

	@Override
	public Object instantiateItem(View container, int position) {
		// Pages are built on demand and removed again in destroyItem. The view itself serves as
		// the key object, which isViewFromObject compares by identity.
		ImageView imageView = new ImageView(context);
		imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));
		// FIT_XY with the drawable set as background stretches the frame to the page's full size,
		// whatever its aspect ratio.
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		imageView.setBackgroundResource(imageResIds[position]);
		((ViewPager) container).addView(imageView, 0);
		return imageView;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Parcelable saveState() {
		// Returning null means the adapter saves no state of its own.
		return null;
	}
}
