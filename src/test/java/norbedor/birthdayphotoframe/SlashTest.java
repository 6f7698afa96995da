/*
 * Drives the Slash start screen under Robolectric and checks what it shows and what it opens. Each
 * test points AppConfig.startAdsUrl at a local server holding an app list, builds the activity and
 * waits in Screens.settle for its background tasks before asserting. Clicks are judged by the
 * intent the activity started next and by the latest toast or dialog. Turning on checkActivities
 * makes a start with no matching activity throw, which drives the screen into its failure
 * messages. AppConfig and AppLinkStore are static, so their values carry from one start to the
 * next and the tests read them directly.
 */
package norbedor.birthdayphotoframe;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Arrays;

import ad.my.network.Ads;
import ad.my.network.AppLinkStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SlashTest {
	/**
	 * Three entries, where the middle one has an upper-case scheme and an empty id. The icon URLs
	 * point at port 1, not at the test server, which serves only /apps.json.
	 */
	static final String APPS = "{\"Applications\":["
			+ "{\"ap_link\":\"market://details?id=com.example.one\",\"ap_icon\":\"http://127.0.0.1:1/one.png\"},"
			+ "{\"ap_link\":\"MARKET://details?id=\",\"ap_icon\":\"http://127.0.0.1:1/none.png\"},"
			+ "{\"ap_link\":\"market://details?id=com.example.two\",\"ap_icon\":\"http://127.0.0.1:1/two.png\"}]}";

	/**
	 * A fresh server on a free port is started before every test, because
	 * appListSurvivesBadAnswers overwrites the static URL and later tests must not inherit it.
	 */
	@Before
	public void pointAtTestServer() throws Exception {
		AppConfig.startAdsUrl = Screens.serveAppList(APPS);
	}

	/**
	 * setup runs the activity through create, start and resume. settle then waits for the app-list
	 * fetch to finish, so the grid and AppLinkStore are filled before any assertion.
	 */
	private Slash start() throws Exception {
		Slash slash = Robolectric.buildActivity(Slash.class).setup().get();
		Screens.settle();
		return slash;
	}

	@Test
	public void startScreenOnline() throws Exception {
		Slash slash = start();
		assertTrue(ImageLoader.getInstance().isInited());
		// FLAG_FULLSCREEN is one bit of the window flags, so a nonzero mask means it is set.
		assertNotEquals(0, slash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
		assertEquals(slash.getResources().getDisplayMetrics().widthPixels, AppConfig.screenWidth);
		assertEquals(slash.getResources().getDisplayMetrics().density, AppConfig.screenScale, 0);
		TextView top = (TextView) slash.findViewById(R.id.moreappsby123);
		assertEquals(View.VISIBLE, top.getVisibility());
		assertEquals("More Apps", top.getText().toString());
		assertEquals(View.GONE, slash.findViewById(R.id.moreappsby456).getVisibility());
		assertEquals(View.VISIBLE, slash.slashGrid.getVisibility());
		assertTrue(slash.interstitialAd.isLoaded());
	}

	@Test
	public void startScreenOffline() throws Exception {
		Screens.goOffline();
		Slash slash = start();
		// Offline, help1 is expected to carry the z_help1 drawable as its background.
		assertEquals(R.drawable.z_help1,
				shadowOf(slash.findViewById(R.id.help1).getBackground()).getCreatedFromResId());
		assertEquals(View.VISIBLE, slash.findViewById(R.id.moreappsby456).getVisibility());
		assertEquals(View.GONE, slash.findViewById(R.id.moreappsby123).getVisibility());
		assertEquals(View.GONE, slash.findViewById(R.id.slash_grid).getVisibility());
		assertEquals("Please Cheack Your Internet Connection !!!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void gridShowsFetchedAppsAndOpensThem() throws Exception {
		Slash slash = start();
		// The bare market prefix, in any case, gets the default link and icon.
		assertEquals(Arrays.asList("market://details?id=com.example.one", AppConfig.marketDetailsPrefix,
				"market://details?id=com.example.two"), AppLinkStore.links);
		assertEquals(AppConfig.defaultIcon, AppLinkStore.icons.get(1));
		GridView grid = (GridView) slash.findViewById(R.id.slash_grid);
		assertEquals(3, grid.getAdapter().getCount());
		// The third cell belongs to com.example.two. It exists only because setup made the
		// activity visible and the grid laid out its children.
		View cell = grid.getChildAt(2);
		assertNotNull(cell.findViewById(R.id.progressbar1));
		cell.performClick();
		Intent open = shadowOf(slash).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals(Uri.parse("market://details?id=com.example.two"), open.getData());

		// From here on, startActivity throws when no activity resolves the intent. The same click
		// must then end in the toast and not in a crash.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		cell.performClick();
		assertEquals("You don't have Google Play installed OR Internet connection",
				ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void appListSurvivesBadAnswers() throws Exception {
		// A malformed entry ends the list with the entries read before it.
		AppConfig.startAdsUrl = Screens.serveAppList("{\"Applications\":["
				+ "{\"ap_link\":\"market://details?id=a\",\"ap_icon\":\"i\"},{\"ap_icon\":\"j\"},"
				+ "{\"ap_link\":\"market://details?id=b\",\"ap_icon\":\"k\"}]}");
		start();
		assertEquals(Arrays.asList("market://details?id=a"), AppLinkStore.links);
		assertEquals(Arrays.asList("i"), AppLinkStore.icons);
		// No answer at all leaves both lists empty, not stale.
		AppConfig.startAdsUrl = "http://127.0.0.1:1/apps.json";
		Slash slash = start();
		assertTrue(AppLinkStore.links.isEmpty());
		assertEquals(0, ((GridView) slash.findViewById(R.id.slash_grid)).getAdapter().getCount());
	}

	@Test
	public void rateUsAndMoreAppsOpenTheStore() throws Exception {
		Slash slash = start();
		slash.findViewById(R.id.rateus123).performClick();
		assertEquals(Uri.parse("market://details?id=norbedor.birthdayphotoframe"),
				shadowOf(slash).getNextStartedActivity().getData());
		slash.findViewById(R.id.moreappss13).performClick();
		assertEquals(Uri.parse(AppConfig.pubMarketUrl), shadowOf(slash).getNextStartedActivity().getData());

		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		slash.findViewById(R.id.rateus123).performClick();
		assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
		// The reset ensures the next assertion sees the second click's toast and not the one left
		// over from the first.
		ShadowToast.reset();
		slash.findViewById(R.id.moreappss13).performClick();
		assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void storagePermissionIsAskedAndItsDenialExplained() throws Exception {
		Slash slash = start();
		slash.findViewById(R.id.startapps123).performClick();
		String[] asked = shadowOf(slash).getLastRequestedPermission().requestedPermissions;
		assertArrayEquals(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, asked);

		// The test answers as Android would, with request code 1 and the permissions Slash asked
		// for. A denial is expected to bring up an explaining dialog, and btnleft only closes it.
		slash.onRequestPermissionsResult(1, asked, new int[] { PackageManager.PERMISSION_DENIED });
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.btnleft).performClick();
		assertFalse(dialog.isShowing());

		// With the permission still missing, My Creations asks again, so firstAsk below is this
		// newer request.
		slash.findViewById(R.id.mycreation456).performClick();
		slash.onRequestPermissionsResult(1, asked, new int[] { PackageManager.PERMISSION_DENIED });
		dialog = ShadowDialog.getLatestDialog();
		Object firstAsk = shadowOf(slash).getLastRequestedPermission();
		dialog.findViewById(R.id.btnright).performClick();
		assertFalse(dialog.isShowing());
		// A different request record proves that btnright asked for the permission again rather
		// than only closing the dialog.
		assertNotSame(firstAsk, shadowOf(slash).getLastRequestedPermission());

		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		slash.findViewById(R.id.startapps123).performClick();
		assertEquals(Act_Frame.class.getName(),
				shadowOf(slash).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void myCreationsNeedsASavedImage() throws Exception {
		// The permission is granted before start, so the click reaches the saved-image check
		// instead of the permission request.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		Slash slash = start();
		slash.findViewById(R.id.mycreation456).performClick();
		assertNull(shadowOf(slash).getNextStartedActivity());
		assertEquals("Please save some image first !!!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backOnlineOpensExitAds() throws Exception {
		Slash slash = start();
		// Online, back is expected to hand over to the Ads activity and finish Slash in the same
		// step.
		slash.onBackPressed();
		assertEquals(Ads.class.getName(), shadowOf(slash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(slash.isFinishing());
	}

	@Test
	public void backOfflineAsksBeforeExit() throws Exception {
		Screens.goOffline();
		Slash slash = start();
		slash.onBackPressed();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure want to Exit ?", shadowOf(ask).getMessage().toString());
		// settle after each click lets the work the dialog posts to the main looper run before the
		// state is read.
		ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		Screens.settle();
		assertFalse(ask.isShowing());
		assertFalse(slash.isFinishing());
		slash.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Screens.settle();
		assertTrue(slash.isFinishing());
	}
}
