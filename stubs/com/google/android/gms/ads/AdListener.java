// Stand-in for Google Mobile Ads' AdListener: the one callback the screens override.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdClosed() {
	}
}
