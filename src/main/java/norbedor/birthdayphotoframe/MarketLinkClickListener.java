/*
 * Click handler on the Slash screen that parses AppConfig.pubMarketUrl into a URI and launches it
 * with ACTION_VIEW. If startActivity throws ActivityNotFoundException, a toast is shown instead of
 * a crash.
 */
package norbedor.birthdayphotoframe;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Opens a store search for the publisher given by AppConfig.pubMarketUrl.
 */
class MarketLinkClickListener implements View.OnClickListener{
	final Slash activity;

	MarketLinkClickListener(Slash activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		// The URL is read on each click, so a new value takes effect on the next tap.
		Uri uri = Uri.parse(AppConfig.pubMarketUrl);

		Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW,
				uri);

		try 
		{
			activity.startActivity(myAppLinkToMarket);
		}
		catch (ActivityNotFoundException exception) 
		{
			
			Toast.makeText(activity,
					"You don't have Google Play installed",
					Toast.LENGTH_LONG).show();
			
		}

	}
}
