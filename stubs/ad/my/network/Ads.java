// Stand-in for the ad network's exit-ads screen, which Slash opens on back when online: it shows
// no ads and finishes at once, so the app closes.
package ad.my.network;

import android.app.Activity;
import android.os.Bundle;

public class Ads extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	}
}
