/*
 * Opens Act_Photo for the frame currently shown in the Act_Frame pager.
 */
package norbedor.birthdayphotoframe;

import android.content.Intent;
import android.view.View;

class OpenPhotoClickListener implements View.OnClickListener{
final Act_Frame frame;

	OpenPhotoClickListener(Act_Frame activity) {
		this.frame = activity;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(frame, Act_Photo.class);
		// The chosen page travels through the static field AppConfig.selectedPage rather than an
		// intent extra, and it is set before the start.
		AppConfig.selectedPage=frame.pager.getCurrentItem();
		frame.startActivity(intent);
		frame.onPhotoOpened();
	}
	
}
