package norbedor.birthdayphotoframe;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

/**
 * Saves the composed picture when the photo screen's state is 2. It renders the mainFrame layout
 * to a bitmap on the UI thread and hands it to SaveBitmapTask; any other state shows the
 * select-image toast.
 */
class SavePhotoClickListener implements View.OnClickListener {

	final Act_Photo photo;

	SavePhotoClickListener(Act_Photo photo) {
		this.photo = photo;
	}

	@Override
	public void onClick(View view) {
		if (photo.state == 2) {
			RelativeLayout container = (RelativeLayout)photo.findViewById(R.id.mainFrame);
			new SaveBitmapTask(photo,photo,Act_Photo.viewToBitmap(container)).execute(new Void[0]);
		} else {
			Toast.makeText(photo.getApplicationContext(),"Please Select Image First From Gallery??", Toast.LENGTH_SHORT).show();
		}
	}
}
