package norbedor.birthdayphotoframe;

import android.app.Application;

/**
 * Holds app-wide values; screenWidth and screenHeight start at 1080x1920 and are public and
 * mutable.
 */
public class AppConfig2 extends Application{

	public static int screenWidth = 1080;
	    public static int screenHeight = 1920;
	    public static float screenScale;
	    public static String pubMarketUrl = "market://search?q=pub:Sample+Dev+Team";
	    /**
	     * Queried for the list of apps to show on exit.
	     */
	    public static String exitAdsUrl ="http://ads.example/network/api/getNetWork.php?Account_Id=11&Account_Type=exit";
	    /**
	     * Stands in as the icon when an entry's link equals marketLinkPrefix.
	     */
	    public static String defaultIcon ="";
	    public static String marketDetailsPrefix = "market://details?id=";
	/**
	 * LoadAppsTask fetches this URL to build the app list in AppLinkStore.
	 */
	public static String startAdsUrl ="http://ads.example/network/api/getNetWork.php?Account_Id=11&Account_Type=ticktostart";
	/**
	 * A fetched link equal to this prefix alone (ignoring case) counts as having no app id.
	 */
	public static String marketLinkPrefix = "market://details?id=";
}
