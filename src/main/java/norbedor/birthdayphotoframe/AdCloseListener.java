/*
 * Asks the Slash activity to load a fresh interstitial ad whenever the current one is closed.
 */
package norbedor.birthdayphotoframe;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener{
	final Slash activity;

	AdCloseListener(Slash activity) {
		this.activity = activity;
	}
	
	@Override
	  public void onAdClosed() {
		activity.loadInterstitial();
	  }
}
