/*
 * Orders saved files newest first by passing the two modified times to Long.compare swapped, so a
 * file modified at 2000 sorts before one modified at 1000.
 */
package norbedor.birthdayphotoframe;

import java.io.File;
import java.util.Comparator;

/**
 * Puts the newest saved picture first.
 */
class SaveFileComparator implements Comparator<File> {

	final Act_Save save;

	SaveFileComparator(Act_Save save) {
		this.save = save;
	}

	@Override
	public int compare(File first, File second) {
		return Long.compare(second.lastModified(), first.lastModified());
	}
}
