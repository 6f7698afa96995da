// Replacement for the ad network client's store of the fetched app list: the links and icons
// LoadAppsTask fills, and the cell the person tapped last.
package ad.my.network;

import java.util.ArrayList;

public class AppLinkStore {
	public static ArrayList<String> links = new ArrayList<String>();
	public static ArrayList<String> icons = new ArrayList<String>();
	public static int selectedIndex;
	public static String selectedLink;
}
