/*
 * Opens the sticker dialog only when the photo screen's state is 2; any other state shows a toast
 * asking the user to pick an image first.
 */
package norbedor.birthdayphotoframe;

import android.view.View;
import android.widget.Toast;

class PhotoClickListener implements View.OnClickListener {

	final Act_Photo photo;

	PhotoClickListener(Act_Photo photo) {
		this.photo = photo;
	}

	@Override
	public void onClick(View view) {
		if (photo.state == 2) {
			photo.showStickerDialog();
		} else {
			Toast.makeText(photo.getApplicationContext(),"Please Select Image First From Gallery??", Toast.LENGTH_SHORT).show();

		}
	}
}
