/*
 * When an Act_Photo interstitial is closed, asks Act_Photo to load a fresh one.
 */
package norbedor.birthdayphotoframe;

import com.google.android.gms.ads.AdListener;

class PhotoAdCloseListener extends AdListener{
	final Act_Photo photo;

	PhotoAdCloseListener(Act_Photo photo) {
		this.photo = photo;
	}
	
	@Override
	  public void onAdClosed() {
		photo.loadInterstitial();
	  }
}
