/*
 * Forwards the interstitial ad's close event to Act_Frame.onInterstitialClosed.
 */
package norbedor.birthdayphotoframe;

import com.google.android.gms.ads.AdListener;

class FrameAdListener extends AdListener {

	final Act_Frame frame;

	FrameAdListener(Act_Frame frame) {
		this.frame = frame;
	}

	@Override
	public void onAdClosed() {
		frame.onInterstitialClosed();
	}
}
