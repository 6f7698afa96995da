// Stand-in for the support library's ActivityCompat: support-v4 r7 has no requestPermissions, so
// this class takes the place of r7's class of the same name, with the one method Slash calls.
package android.support.v4.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;

public class ActivityCompat {

	/**
	 * Asks the activity for the permissions on API 23 and up; the answer arrives in its
	 * onRequestPermissionsResult.
	 */
	@SuppressLint("NewApi")
	public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
		if (Build.VERSION.SDK_INT >= 23) {
			activity.requestPermissions(permissions, requestCode);
		}
	}
}
