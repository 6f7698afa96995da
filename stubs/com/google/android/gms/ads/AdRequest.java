// Stand-in for Google Mobile Ads' AdRequest: no network; the request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		public Builder tagForChildDirectedTreatment(boolean childDirected) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
