package norbedor.birthdayphotoframe;

import android.view.View;

/**
 * Moves the pager to the next page, wrapping back to the first.
 */
class NextPageListener implements View.OnClickListener {
final Act_Frame frame;

	NextPageListener(Act_Frame activity) {
		this.frame = activity;
	}

	@Override
	public void onClick(View v) {
		// Index 14 wraps to 0, assuming 15 pages as in PrevPageListener.
		if (frame.pager.getCurrentItem() == 14)
			frame.pager.setCurrentItem(0);
		else 
			frame.pager.setCurrentItem((frame.pager.getCurrentItem() + 1));
	}
	
}
