/*
 * Calls Act_Save.loadInterstitial whenever the interstitial ad is closed.
 */
package norbedor.birthdayphotoframe;

import com.google.android.gms.ads.AdListener;

class SaveAdListener extends AdListener {

	final Act_Save save;

	SaveAdListener(Act_Save save) {
		this.save = save;
	}

	@Override
	public void onAdClosed() {
		save.loadInterstitial();
	}
}
