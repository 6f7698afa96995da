package norbedor.birthdayphotoframe;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens Act_Share for the tapped saved image, passing its path as the imgPath extra, then shows
 * the interstitial.
 */
class SaveItemClickListener implements AdapterView.OnItemClickListener {

	final Act_Save save;

	SaveItemClickListener(Act_Save save) {
		this.save = save;
	}

	@Override
	public void onItemClick(final AdapterView<?> parent, View view, int position,
			long id) {
		final Intent intent = new Intent(save,
				Act_Share.class);
		// Assumes photoList holds SavedImage objects indexed in the same order as the list rows.
		intent.putExtra("imgPath", ((SavedImage) save.photoList.get(position)).getPath());
		save.startActivity(intent);
		save.showInterstitial();
	}
}
