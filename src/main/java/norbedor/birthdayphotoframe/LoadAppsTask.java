/*
 * Fetches the promoted-app list on a background thread, then asks Slash to build its grid on the
 * UI thread. loadApps rebuilds AppLinkStore.links and icons as parallel lists, one entry per
 * element of the response's Applications array. finishLoading calls loadGrid after doInBackground
 * returns.
 */
package norbedor.birthdayphotoframe;

import android.os.AsyncTask;

import java.util.ArrayList;

import ad.my.network.AppLinkStore;
import ad.my.network.NetworkClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoadAppsTask extends AsyncTask<String, Void, String> {
	JSONArray applications = null;
	final Slash activity;
	
	public LoadAppsTask(Slash activity) {
		this.activity = activity;
	}
	
   protected void onPreExecute(){}
	
   protected String loadApps(String...urls) {
	   String result = null;
	   try{
		   // The URL arguments are ignored; the address always comes from AppConfig.startAdsUrl.
		   JSONObject response  = new NetworkClient().fetchJson(AppConfig.startAdsUrl);
		   // Both lists are replaced before parsing. A null response therefore leaves them empty,
		   // and a parse error leaves them partly filled, but they never keep entries from an
		   // earlier load.
		   AppLinkStore.links = new ArrayList<String>();
		   AppLinkStore.icons = new ArrayList<String>();
		   if(response!=null){
		   applications = response.getJSONArray("Applications");
		   for (int i = 0; i < applications.length(); i++) {
			JSONObject app = applications.getJSONObject(i);
			String appLink=app.getString("ap_link");
			// A link that equals marketLinkPrefix is replaced by marketDetailsPrefix and the
			// default icon, which keeps both lists the same length.
			if(AppConfig.marketLinkPrefix.equalsIgnoreCase(appLink)){
				AppLinkStore.links.add(AppConfig.marketDetailsPrefix);
				AppLinkStore.icons.add(AppConfig.defaultIcon);
			}else{
				AppLinkStore.links.add(app.getString("ap_link"));
				AppLinkStore.icons.add(app.getString("ap_icon"));
			}}
		   }	
	   }catch(JSONException e){
		   e.printStackTrace();
	   }
	   return result;
   }
   
   protected void finishLoading(String result) {
	   try {
		// This runs on the UI thread after loading, even when the response was null and the lists
		// are empty.
		activity.loadGrid();
	} catch (Exception e) {
	}
   }

@Override
protected String doInBackground(String... params) {
	return loadApps(params);
}

@Override
protected void onPostExecute(String result) {
	finishLoading(result);
}
}
