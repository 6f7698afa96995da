/*
 * Robolectric tests of the saved-pictures screens: Slash's creations button, Act_Save's grid of
 * saved PNGs, Act_Share's share and delete, and the ad slots that depend on connectivity. Each
 * test starts from the DCIM folder created in makeFolder. image() writes a 40x30 PNG and then sets
 * its modified time, so the expected order comes from those times and not from the order of
 * writing.
 */
package norbedor.birthdayphotoframe;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SaveShareTest {
	private File folder;

	@Before
	public void makeFolder() {
		folder = new File(Environment.getExternalStorageDirectory(), "DCIM/Birthday Photo Frame");
		folder.mkdirs();
	}

	private File image(String name, long modified) throws Exception {
		File file = new File(folder, name);
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// The modified time is set after the stream closes; otherwise the write would update it
		// again.
		file.setLastModified(modified);
		return file;
	}

	@Test
	public void myCreationsListsSavedPicturesNewestFirstAndOpensOne() throws Exception {
		image("older.png", 1_000_000_000_000L);
		File newer = image("newer.png", 1_500_000_000_000L);
		// notes.txt is the newest file but not a PNG, so the grid shows only the two pictures,
		// with newer.png first.
		image("notes.txt", 1_600_000_000_000L);
		Screens.goOffline();
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		Slash slash = Robolectric.buildActivity(Slash.class).setup().get();
		slash.findViewById(R.id.mycreation456).performClick();
		Intent opened = shadowOf(slash).getNextStartedActivity();
		assertEquals(Act_Save.class.getName(), opened.getComponent().getClassName());

		// Act_Save is built from the intent Slash started, so it receives whatever that intent
		// carries.
		Act_Save save = Robolectric.buildActivity(Act_Save.class, opened).setup().get();
		Screens.settle();
		GridView grid = (GridView) save.findViewById(R.id.savegv);
		assertEquals(2, grid.getAdapter().getCount());
		assertEquals(View.GONE, save.findViewById(R.id.textview_save).getVisibility());
		View first = grid.getChildAt(0);
		// The label uses the default locale and time zone, the same ones the test formats with.
		assertEquals(new SimpleDateFormat("MMM dd hh:mm aaa").format(new Date(newer.lastModified())),
				((TextView) first.findViewById(R.id.txtsave1)).getText().toString());
		assertNotNull(((ImageView) first.findViewById(R.id.imgsave1)).getDrawable());

		// Position 0 is the newest picture. Opening it passes its absolute path as imgPath and
		// leaves an interstitial loaded.
		grid.performItemClick(first, 0, 0);
		Intent share = shadowOf(save).getNextStartedActivity();
		assertEquals(Act_Share.class.getName(), share.getComponent().getClassName());
		assertEquals(newer.getAbsolutePath(), share.getStringExtra("imgPath"));
		assertTrue(save.interstitialAd.isLoaded());
	}

	@Test
	public void myCreationsWithNothingSavedShowsTheEmptyText() throws Exception {
		// A folder that can't be listed shows as empty.
		folder.delete();
		// A plain file at the folder's path makes listFiles return null, and the screen must treat
		// that as empty.
		folder.createNewFile();
		Act_Save unlisted = Robolectric.buildActivity(Act_Save.class).setup().get();
		assertEquals(View.VISIBLE, unlisted.findViewById(R.id.textview_save).getVisibility());
		folder.delete();
		folder.mkdirs();

		// A folder holding only a non-PNG file also counts as empty: the text shows and the grid
		// is gone.
		image("notes.txt", 1_600_000_000_000L);
		ActivityController<Act_Save> controller = Robolectric.buildActivity(Act_Save.class).setup();
		Act_Save save = controller.get();
		assertEquals(View.VISIBLE, save.findViewById(R.id.textview_save).getVisibility());
		assertEquals(View.GONE, save.findViewById(R.id.savegv).getVisibility());
		// A picture saved meanwhile shows when the screen comes back.
		image("later.png", 1_500_000_000_000L);
		// Pausing and resuming lists the folder again, so the grid appears and the text hides.
		controller.pause().resume();
		assertEquals(View.VISIBLE, save.findViewById(R.id.savegv).getVisibility());
		assertEquals(View.GONE, save.findViewById(R.id.textview_save).getVisibility());
	}

	@Test
	public void nativeAdsKeepTheirPlaceOnlyOnline() throws Exception {
		// Before goOffline the environment reports a connected network, so the ad slot keeps a
		// positive height.
		Act_Save online = Robolectric.buildActivity(Act_Save.class).setup().get();
		assertTrue(online.findViewById(R.id.adView).getLayoutParams().height > 0);
		Screens.goOffline();
		Act_Save save = Robolectric.buildActivity(Act_Save.class).setup().get();
		// Offline, both screens collapse the ad slot to zero height.
		assertEquals(0, save.findViewById(R.id.adView).getLayoutParams().height);
		Act_Share share = Robolectric.buildActivity(Act_Share.class).setup().get();
		assertEquals(0, share.findViewById(R.id.adView).getLayoutParams().height);
	}

	@Test
	public void shareSendsTheImageAndDeleteAsksFirst() throws Exception {
		File file = image("mine.png", 1_500_000_000_000L);
		Intent open = new Intent(RuntimeEnvironment.getApplication(), Act_Share.class).putExtra("imgPath", file.getPath());
		Act_Share share = Robolectric.buildActivity(Act_Share.class, open).setup().get();
		ImageView shown = (ImageView) share.findViewById(R.id.show_saved_bit);
		// The 40 px width shows that the file from imgPath was decoded and shown.
		assertEquals(40, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());

		share.findViewById(R.id.share_share).performClick();
		Intent chooser = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps an ACTION_SEND that carries the file as a Uri stream and text that
		// names the app.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Birthday Photo Frame"));

		share.findViewById(R.id.share_delete).performClick();
		// The negative button keeps both the file and the screen.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		Screens.settle();
		assertTrue(file.exists());
		assertFalse(share.isFinishing());
		share.findViewById(R.id.share_delete).performClick();
		// The positive button deletes the file, shows a toast and finishes the activity.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Screens.settle();
		assertFalse(file.exists());
		assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());
		assertTrue(share.isFinishing());
	}
}
