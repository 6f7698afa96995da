/*
 * Handles a tap on a promoted-app tile by reading the tile's position tag and storing that index
 * and its link in the shared AppLinkStore fields. It then opens the link with an ACTION_VIEW
 * intent, and shows a toast when no app can handle it.
 */
package norbedor.birthdayphotoframe;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import ad.my.network.AppLinkStore;

class AppItemClickListener implements View.OnClickListener {
	
	final AppListAdapter adapter;
	
	AppItemClickListener(AppListAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public void onClick(View v) {
		try {
			// The tag is the position set in AppListAdapter.getView, so it indexes links in the
			// same order that icons were shown.
			AppLinkStore.selectedIndex = (Integer) v.getTag();
			AppLinkStore.selectedLink = AppLinkStore.links.get(AppLinkStore.selectedIndex);
			Uri uri = Uri.parse(AppLinkStore.selectedLink);
			Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
		try 
		{
			adapter.activity.startActivity(myAppLinkToMarket);
		} 
		catch (ActivityNotFoundException exception) 
		{
			Toast.makeText(adapter.activity,"You don't have Google Play installed OR Internet connection", Toast.LENGTH_LONG).show();
		}
		} catch (Exception e) {
		}
	}
}
