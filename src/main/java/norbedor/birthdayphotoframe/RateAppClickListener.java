/*
 * Opens this app's own store listing for rating. If no app handles the market URI, a toast is
 * shown.
 */
package norbedor.birthdayphotoframe;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class RateAppClickListener implements View.OnClickListener{
	final Slash activity;

	RateAppClickListener(Slash activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Uri uri = Uri.parse("market://details?id="
				+ activity.getPackageName());

		Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
		try 
		{
			activity.startActivity(myAppLinkToMarket);
		} 
		catch (ActivityNotFoundException exception) 
		{
			Toast.makeText(activity,"You don't have Google Play installed",
					Toast.LENGTH_LONG).show();
		}
	}
}
