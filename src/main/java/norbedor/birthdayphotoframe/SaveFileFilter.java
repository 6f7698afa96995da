package norbedor.birthdayphotoframe;

import java.io.File;
import java.io.FileFilter;

/**
 * Keeps the saved pictures, the .png files that saveBitmap writes.
 */
class SaveFileFilter implements FileFilter {

	final Act_Save save;

	SaveFileFilter(Act_Save save) {
		this.save = save;
	}

	@Override
	public boolean accept(File file) {
		// Directories are left out even if named ".png", and ".PNG" counts too.
		return file.isFile() && file.getName().toLowerCase().endsWith(".png");
	}
}
