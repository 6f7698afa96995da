package norbedor.birthdayphotoframe;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Holds app-wide values; screenWidth and screenHeight start at 1080x1920 and are public and
 * mutable.
 */
public class AppConfig extends Application{

	/**
	 * Defaults until something assigns the real size; a new sticker is centred on half of each.
	 */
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

	/**
	 * Asset fonts of the text dialog, in FontSelectListener's order.
	 */
	public static String[] fonts = { "text1.otf", "text2.ttf", "text3.ttf", "text4.ttf",
			"text5.otf", "text6.otf", "text7.otf", "text8.ttf", "text9.otf", "text10.ttf" };
	/**
	 * Text colours for positions 0 to 7 of the colour grid; shaders are its swatches, and the 9th
	 * swatch opens the custom picker.
	 */
	public static int[] textColors = { Color.BLACK, Color.WHITE, 0xFFE53935, 0xFF43A047,
			0xFF1E88E5, 0xFFFDD835, 0xFF8E24AA, 0xFFFB8C00 };
	/**
	 * This needs one entry more than textColors: the last position has no colour and opens the
	 * picker.
	 */
	public static int[] shaders = { R.drawable.swatch1, R.drawable.swatch2, R.drawable.swatch3,
			R.drawable.swatch4, R.drawable.swatch5, R.drawable.swatch6, R.drawable.swatch7,
			R.drawable.swatch8, R.drawable.swatch9 };
	/**
	 * Texture sets: the thumbnails the grid shows, and at the same positions the images that fill
	 * the text for textureSet 0, 1 and 2.
	 */
	public static int[] filterAllIds = { R.drawable.texture_a1, R.drawable.texture_a2,
			R.drawable.texture_a3 };
	/**
	 * Each thumbnail array must be as long as its fill array, as one tapped position indexes both.
	 */
	public static int[] filterSecondIds = { R.drawable.texture_b1, R.drawable.texture_b2,
			R.drawable.texture_b3 };
	public static int[] filterThirdIds = { R.drawable.texture_c1, R.drawable.texture_c2,
			R.drawable.texture_c3 };
	public static int[] shaderImagesA = { R.drawable.fill_a1, R.drawable.fill_a2, R.drawable.fill_a3 };
	public static int[] shaderImagesB = { R.drawable.fill_b1, R.drawable.fill_b2, R.drawable.fill_b3 };
	public static int[] shaderImagesC = { R.drawable.fill_c1, R.drawable.fill_c2, R.drawable.fill_c3 };
	public static int[] stickers = { R.drawable.sticker1, R.drawable.sticker2, R.drawable.sticker3,
			R.drawable.sticker4 };
	/**
	 * The 15 frames of the frame pager; selectedPage is the one chosen in Act_Frame.
	 */
	public static int[] frames = { R.drawable.frame01, R.drawable.frame02, R.drawable.frame03,
			R.drawable.frame04, R.drawable.frame05, R.drawable.frame06, R.drawable.frame07,
			R.drawable.frame08, R.drawable.frame09, R.drawable.frame10, R.drawable.frame11,
			R.drawable.frame12, R.drawable.frame13, R.drawable.frame14, R.drawable.frame15 };
	/**
	 * An index into frames, 0 to 14: 3 picks frame04.
	 */
	public static int selectedPage = 0;
	/**
	 * The picked photo as decoded: 3000 px wide comes in at 750, while 1024 px keeps its width.
	 */
	public static Bitmap userBitmap;
	/**
	 * A base name without ".png"; saving under a name already in the folder replaces that file.
	 */
	public static String saveFileName;

	/**
	 * True when the active network is connected.
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when there is no network, hence the null check.
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
