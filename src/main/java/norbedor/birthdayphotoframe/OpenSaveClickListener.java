/*
 * Opens the saved-images screen Act_Save, but only when storage permission is granted and the
 * app's folder under DCIM exists. When the folder is missing, a toast asks the user to save an
 * image first.
 */
package norbedor.birthdayphotoframe;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class OpenSaveClickListener implements View.OnClickListener{

	final Slash activity;
	
	OpenSaveClickListener(Slash activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		String STR_FOLDER;
		try {
			if (activity.requestStoragePermission()) {
				// The path is the external storage root + "/DCIM/" + the app_name string + "/",
				// for example <root>/DCIM/<app_name>/.
				STR_FOLDER = Environment.getExternalStorageDirectory().toString() + "/DCIM/"+ activity.getApplicationContext().getResources().getString(R.string.app_name) + "/";
				
				File f = new File(STR_FOLDER);

				// Only existence is checked, so an empty folder still opens Act_Save.
				if (f.exists()) {
					Intent intent = new Intent(activity,Act_Save.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
					activity.startActivity(intent);
					activity.showInterstitial();
				} else {
					Toast.makeText(activity.getApplicationContext(),
							"Please save some image first !!!", Toast.LENGTH_SHORT).show();
				}
			}
		} catch (Exception e1) {
		}
	}
}
