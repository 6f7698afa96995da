package norbedor.birthdayphotoframe;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

/**
 * Deletes the image at Act_Share's imagePath once the user confirms, tells the media scanner about
 * the change, and closes the share screen.
 */
class DeleteConfirmListener implements DialogInterface.OnClickListener {

	final DeleteClickListener parent;

	DeleteConfirmListener(DeleteClickListener parent) {
		this.parent = parent;
	}

	@SuppressLint("InlinedApi")
	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			dialog.cancel();
			File file = new File(parent.share.imagePath);
			if (file.isFile()) {
				boolean deleted = new File(parent.share.imagePath).delete();
				// JELLY_BEAN_MR2 is API 18, so this branch covers KitKat and later while the next
				// branch covers earlier versions; exactly one of the two broadcasts is sent.
				if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
					parent.share.sendBroadcast(new Intent(
							Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
									.fromFile(new File(parent.share.imagePath))));
				}
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
					parent.share.sendBroadcast(new Intent(
							Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://"
									+ Environment.getExternalStorageDirectory())));
				}
				// The toast appears only when the file was deleted.
				if (deleted) {
					Toast.makeText(parent.share,"Creation deleted.",Toast.LENGTH_SHORT).show();
				}
			}
			// Reached whether or not the path was a file, but skipped if any earlier step throws,
			// because the catch swallows the exception.
			parent.share.finish();
		} catch (Exception e) {

		}
	}
}
