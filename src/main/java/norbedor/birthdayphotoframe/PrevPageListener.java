/*
 * Steps the Act_Frame pager back one page, wrapping from page 0 to page 14, which assumes fifteen
 * pages.
 */
package norbedor.birthdayphotoframe;

import android.view.View;

class PrevPageListener implements View.OnClickListener {
final Act_Frame frame;

	PrevPageListener(Act_Frame activity) {
		this.frame = activity;
	}

	@Override
	public void onClick(View v) {
		if (frame.pager.getCurrentItem() == 0)
			frame.pager.setCurrentItem(14);
		else
			frame.pager.setCurrentItem((frame.pager.getCurrentItem() - 1));
	}
	
}
