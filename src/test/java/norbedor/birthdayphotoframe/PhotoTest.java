/*
 * Robolectric tests of the photo editor. Each test builds Act_Photo, calls Screens.settle, and
 * then drives the editor through its buttons, dialogs and synthetic touches. It then checks
 * fields, toasts, drawn pixels and written files. The helpers write solid red PNGs, so a pixel of
 * Color.RED means the photo and 0 means nothing was drawn there.
 */
package norbedor.birthdayphotoframe;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhotoTest {

	private Act_Photo open() throws Exception {
		Act_Photo photo = Robolectric.buildActivity(Act_Photo.class).setup().get();
		Screens.settle();
		return photo;
	}

	/** Picks a file through the image button, as the gallery would hand it back. */
	private static void pick(Act_Photo photo, File file) throws Exception {
		// The request intent is read back from the started-for-result record, so receiveResult can
		// match it to the request code the activity used.
		photo.findViewById(R.id.selectImage).performClick();
		Intent pick = shadowOf(photo).getNextStartedActivityForResult().intent;
		shadowOf(photo).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
		Screens.settle();
	}

	/**
	 * The file is named by its size, so pictures of different sizes get separate files.
	 */
	private static File picture(int width, int height) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.RED);
		File file = new File(Environment.getExternalStorageDirectory(), width + "x" + height + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	private Act_Photo openWithPhoto() throws Exception {
		Act_Photo photo = open();
		pick(photo, picture(800, 600));
		return photo;
	}

	static void touch(View view, int action, float... xy) {
		MotionEvent event = Screens.event(action, xy);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/**
	 * Draws the view into a new ARGB_8888 bitmap, which starts fully transparent, so any spot the
	 * view leaves undrawn reads 0.
	 */
	static int pixel(View view, int x, int y) {
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap.getPixel(x, y);
	}

	@Test
	public void opensOnTheFrameChosenBefore() throws Exception {
		// selectedPage is a zero-based index into AppConfig.frames, so 3 gives frame04 and 5 gives
		// frame06.
		AppConfig.selectedPage = 3;
		Act_Photo photo = open();
		assertTrue(ShadowDialog.getShownDialogs().contains(photo.progressDialog));
		assertEquals(R.drawable.frame04, shadowOf(photo.framePhoto.getBackground()).getCreatedFromResId());
		assertFalse(photo.progressDialog.isShowing());
		// The task's worker may run only once the screen is shown.
		List<Runnable> workers = new ArrayList<>();
		// The override queues the task's runnable instead of running it. The test runs that
		// runnable on its own thread only after setup has returned, and then settles so the result
		// is delivered.
		ShadowPausedAsyncTask.overrideExecutor(workers::add);
		AppConfig.selectedPage = 5;
		photo = Robolectric.buildActivity(Act_Photo.class).setup().get();
		Thread worker = new Thread(workers.get(0));
		worker.start();
		worker.join();
		Screens.settle();
		assertEquals(R.drawable.frame06, shadowOf(photo.framePhoto.getBackground()).getCreatedFromResId());
		assertFalse(photo.progressDialog.isShowing());
	}

	@Test
	public void textStickerAndSaveWaitForAPhoto() throws Exception {
		Act_Photo photo = open();
		for (int button : new int[] { R.id.selectText, R.id.selectSticker, R.id.selectSave }) {
			// The toasts are reset before each click, so the latest toast belongs to that button.
			ShadowToast.reset();
			photo.findViewById(button).performClick();
			assertEquals("Please Select Image First From Gallery??", ShadowToast.getTextOfLatestToast());
		}
		assertNull(photo.stickerDialog);
	}

	@Test
	public void pickedPhotoIsDecodedScaledDownAndShown() throws Exception {
		Act_Photo photo = open();
		pick(photo, picture(3000, 2000));
		// A decoded pick sets state to 2, unlike the 1 that stays after a refused pick.
		assertEquals(2, photo.state);
		// 3000 px is nearest to 1024 px at a quarter.
		assertEquals(750, AppConfig.userBitmap.getWidth());
		// The photo view is placed as the first child of userPhoto, and the touch test below
		// relies on this.
		assertTrue(((ViewGroup) photo.findViewById(R.id.userPhoto)).getChildAt(0) instanceof ImageEditView);
		// A picture no larger than 1024 px keeps its size.
		pick(photo, picture(1024, 700));
		assertEquals(1024, AppConfig.userBitmap.getWidth());
	}

	@Test
	public void pickThatDoesNotDecodeIsRefused() throws Exception {
		Act_Photo photo = open();
		File notAPicture = new File(Environment.getExternalStorageDirectory(), "notes.txt");
		try (FileOutputStream out = new FileOutputStream(notAPicture)) {
			out.write("not a picture".getBytes());
		}
		pick(photo, notAPicture);
		assertEquals("Somthing wrong", ShadowToast.getTextOfLatestToast());
		assertEquals(1, photo.state);
	}

	@Test
	public void photoMovesWithOneFingerAndZoomsAndTurnsWithTwo() throws Exception {
		Act_Photo photo = openWithPhoto();
		View view = ((ViewGroup) photo.findViewById(R.id.userPhoto)).getChildAt(0);
		int cx = view.getWidth() / 2, cy = view.getHeight() / 2;
		// The 800x600 photo fits the width: 4 to 3, centred.
		int top = cy - view.getWidth() * 3 / 8;
		// The drawn height is 600 × (w / 800) = 3w/4, so the top edge sits 3w/8 above the centre.
		// For example, with w = 1080 the top edge sits 405 px above the centre, so a point 20 px
		// higher is off the photo.
		assertEquals(0, pixel(view, cx, top - 20));

		// Turning two fingers a quarter round the centre turns the photo upright.
		touch(view, MotionEvent.ACTION_DOWN, cx - 60, cy);
		// Pointer index 1 is shifted into the action, so the event reads as the second finger
		// going down.
		touch(view, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - 60, cy, cx + 60, cy);
		for (int degrees = 10; degrees <= 90; degrees += 10) {
			// Both fingers stay 60 px from the centre, so the length ratio stays 1 and only the
			// angle changes. The 10° steps add up to a quarter turn.
			float dx = (float) (60 * Math.cos(Math.toRadians(degrees))), dy = (float) (60 * Math.sin(Math.toRadians(degrees)));
			touch(view, MotionEvent.ACTION_MOVE, cx - dx, cy - dy, cx + dx, cy + dy);
		}
		touch(view, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx, cy - 60, cx, cy + 60);
		touch(view, MotionEvent.ACTION_UP, cx, cy - 60);
		// Turned upright, the photo spans w vertically and 3w/4 horizontally, so the point above
		// the old top is now red and x = 20 at the side is empty.
		assertEquals(Color.RED, pixel(view, cx, top - 20));
		assertEquals(0, pixel(view, 20, cy));

		// One finger moves it down.
		touch(view, MotionEvent.ACTION_DOWN, cx, cy);
		// One finger's deltas add up to 120 px downward, which lifts the photo's top edge off the
		// tested point.
		for (int y = cy + 20; y <= cy + 120; y += 20) {
			touch(view, MotionEvent.ACTION_MOVE, cx, y);
		}
		touch(view, MotionEvent.ACTION_UP, cx, cy + 120);
		assertEquals(0, pixel(view, cx, top - 20));

		// Spreading two fingers zooms it in.
		touch(view, MotionEvent.ACTION_DOWN, cx - 20, cy);
		touch(view, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - 20, cy, cx + 20, cy);
		// The fingers start 40 px apart and end 280 px apart. Each move multiplies the scale by
		// the ratio of the new gap to the old one, so the ratios telescope to 280 / 40 = 7 and the
		// photo covers the corner.
		for (int d = 40; d <= 140; d += 20) {
			touch(view, MotionEvent.ACTION_MOVE, cx - d, cy, cx + d, cy);
		}
		assertEquals(Color.RED, pixel(view, 5, 5));
	}

	@Test
	public void textDialogBuildsTheTextAndAddsIt() throws Exception {
		Act_Photo photo = openWithPhoto();
		photo.findViewById(R.id.selectText).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		EditText input = (EditText) dialog.findViewById(R.id.main_et1);
		TextView preview = (TextView) dialog.findViewById(R.id.main_textview1);
		// Typing is mirrored into the preview at once.
		input.setText("Happy birthday");
		assertEquals("Happy birthday", preview.getText().toString());

		ListView fonts = (ListView) dialog.findViewById(R.id.fontlv);
		assertEquals(10, fonts.getAdapter().getCount());
		Typeface before = preview.getTypeface();
		// Position 9 is the last font. The test only checks that the Typeface object changed.
		fonts.performItemClick(null, 9, 9);
		assertNotSame(before, preview.getTypeface());

		// The colour button swaps the panels: the swatch grid shows and the font list hides.
		dialog.findViewById(R.id.button_color).performClick();
		GridView swatches = (GridView) dialog.findViewById(R.id.shadergv);
		assertEquals(View.VISIBLE, swatches.getVisibility());
		assertEquals(View.GONE, fonts.getVisibility());
		assertEquals(9, swatches.getAdapter().getCount());
		// Swatch 2 takes its colour from the same position of AppConfig.textColors.
		swatches.performItemClick(null, 2, 2);
		assertEquals(AppConfig.textColors[2], preview.getCurrentTextColor());
		// The 9th swatch opens the picker, which starts from green.
		swatches.performItemClick(null, 8, 8);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Screens.settle();
		assertEquals(Color.GREEN, preview.getCurrentTextColor());

		// This button opens the texture panel and hides the swatches. hide_btn3 then shows the
		// third texture set, whose grid size follows filterThirdIds.
		dialog.findViewById(R.id.button_al).performClick();
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.linearLayout5).getVisibility());
		assertEquals(View.GONE, swatches.getVisibility());
		dialog.findViewById(R.id.hide_btn3).performClick();
		GridView textures = (GridView) dialog.findViewById(R.id.gv_color_last);
		assertEquals(AppConfig.filterThirdIds.length, textures.getAdapter().getCount());
		// Picking a texture fills the text through a shader on the preview's paint rather than
		// through a colour.
		textures.performItemClick(null, 1, 1);
		assertNotNull(preview.getPaint().getShader());
		dialog.findViewById(R.id.button_font).performClick();
		assertEquals(View.VISIBLE, fonts.getVisibility());

		// The picker on the colour image paints the panel, starting from yellow.
		dialog.findViewById(R.id.img_colore1).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Screens.settle();
		assertEquals(Color.YELLOW, ((ColorDrawable) dialog.findViewById(R.id.relativeLayout1).getBackground()).getColor());

		// Done closes the dialog and puts the text on the canvas, which raises the item count to
		// 1.
		dialog.findViewById(R.id.img_done1).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(1, EditorState.current.items.count);

		// Blank text adds nothing, and the dialog still closes.
		photo.findViewById(R.id.selectText).performClick();
		dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.main_et1)).setText("   ");
		dialog.findViewById(R.id.img_done1).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(1, EditorState.current.items.count);
	}

	@Test
	public void textSizeStepsDownWithLength() throws Exception {
		Act_Photo photo = openWithPhoto();
		photo.findViewById(R.id.selectText).performClick();
		// Each pair is a text length and the size it expects in sp. The pairs sit on both sides of
		// each step: 20 and 21, 499 and 500, 1000 and 1001.
		int[][] sizes = { { 20, 30 }, { 21, 20 }, { 499, 20 }, { 500, 10 }, { 1000, 10 }, { 1001, 9 } };
		for (int[] size : sizes) {
			// A char array starts filled with '\0', so replacing '\0' gives a string of exactly
			// that many 'a's.
			photo.textInput.setText(new String(new char[size[0]]).replace('\0', 'a'));
			// The view reports its size in px, so sp is multiplied by scaledDensity. For example,
			// 10 sp at scaledDensity 2 reads as 20 px.
			assertEquals(size[1] * photo.getResources().getDisplayMetrics().scaledDensity,
					photo.previewText.getTextSize(), 0.01);
		}
	}

	@Test
	public void stickerIsAddedAtTheMiddleAndMovedOrDeletedOnTheCanvas() throws Exception {
		Act_Photo photo = openWithPhoto();
		photo.findViewById(R.id.selectSticker).performClick();
		// Closing the dialog without a pick adds nothing, so no canvas view exists yet.
		photo.stickerDialog.findViewById(R.id.dialog_close1).performClick();
		assertFalse(photo.stickerDialog.isShowing());
		assertNull(photo.touchView);

		photo.findViewById(R.id.selectSticker).performClick();
		GridView stickers = (GridView) photo.stickerDialog.findViewById(R.id.stickergv);
		assertEquals(AppConfig.stickers.length, stickers.getAdapter().getCount());
		// Choosing a sticker closes the dialog and adds one item centred at half of AppConfig's
		// screen size.
		stickers.performItemClick(null, 0, 0);
		assertFalse(photo.stickerDialog.isShowing());
		assertEquals(1, EditorState.current.items.count);
		Screens.settle();
		View canvas = photo.touchView;
		int x = AppConfig.screenWidth / 2, y = AppConfig.screenHeight / 2;
		assertNotEquals(0, pixel(canvas, x, y));

		// A drag moves the sticker.
		touch(canvas, MotionEvent.ACTION_DOWN, x, y);
		// Five moves of 30 px drag the sticker 150 px up. DrawView moves it because the first
		// touch landed inside its bounds.
		for (int step = 1; step <= 5; step++) {
			touch(canvas, MotionEvent.ACTION_MOVE, x, y - 30 * step);
		}
		touch(canvas, MotionEvent.ACTION_UP, x, y - 150);
		assertEquals(0, pixel(canvas, x, y));
		// The point y - 120 is 30 px below the moved centre, so it still lies on the sticker.
		y -= 120;
		assertNotEquals(0, pixel(canvas, x, y));

		// A double tap asks first: no keeps the items, yes clears them.
		for (int id : new int[] { R.id.false1, R.id.true1 }) {
			touch(canvas, MotionEvent.ACTION_DOWN, x, y);
			// The sleeps space the two taps in time, so they count as one double tap.
			SystemClock.sleep(50);
			touch(canvas, MotionEvent.ACTION_UP, x, y);
			SystemClock.sleep(50);
			touch(canvas, MotionEvent.ACTION_DOWN, x, y);
			touch(canvas, MotionEvent.ACTION_UP, x, y);
			Dialog ask = ShadowDialog.getLatestDialog();
			assertTrue(ask.isShowing());
			ask.findViewById(id).performClick();
			assertFalse(ask.isShowing());
			Screens.settle();
		}
		// Only the yes button clears the items, so the count drops to 0 and the canvas is empty.
		assertEquals(0, EditorState.current.items.count);
		assertEquals(0, pixel(canvas, x, y));
	}

	private static File[] saved() {
		File[] files = new File(Environment.getExternalStorageDirectory(), "DCIM/Birthday Photo Frame").listFiles();
		// listFiles gives no set order, so sorting by name keeps the indexes stable.
		Arrays.sort(files, Comparator.comparing(File::getName));
		return files;
	}

	@Test
	public void saveWritesTheWholeFrameToANewFileEachTime() throws Exception {
		Act_Photo photo = openWithPhoto();
		View frame = photo.findViewById(R.id.mainFrame);
		photo.findViewById(R.id.selectSave).performClick();
		Screens.settle();
		assertEquals("Saving Success", ShadowToast.getTextOfLatestToast());
		File[] saved = saved();
		assertEquals(1, saved.length);
		// Each save writes a new file named with a run of digits after the app name.
		assertTrue(saved[0].getName().matches("Birthday Photo Frame_\\d+\\.png"));
		Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
		assertEquals(frame.getWidth(), picture.getWidth());
		assertEquals(frame.getHeight(), picture.getHeight());
		// The centre of the whole frame shows the red photo, so the saved picture holds the photo
		// and not just the frame.
		assertEquals(Color.RED, picture.getPixel(frame.getWidth() / 2, frame.getHeight() / 2));
		// The short pause keeps the second save's name apart from the first, so the folder holds
		// two files.
		Thread.sleep(5);
		photo.findViewById(R.id.selectSave).performClick();
		Screens.settle();
		assertEquals(2, saved().length);
		// A save under a name that is there already replaces that file.
		AppConfig.saveFileName = saved[0].getName().replace(".png", "");
		photo.saveBitmap("", 100, Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888));
		assertEquals(20, BitmapFactory.decodeFile(saved[0].getPath()).getWidth());
	}

	@Test
	public void saveTrimsTransparentEdgesKeepingBothEnds() throws Exception {
		Act_Photo photo = open();
		Bitmap drawing = Bitmap.createBitmap(50, 40, Bitmap.Config.ARGB_8888);
		Paint paint = new Paint();
		paint.setColor(Color.BLUE);
		// Opaque columns 10 to 20 and rows 5 to 30.
		new Canvas(drawing).drawRect(10, 5, 21, 31, paint);
		new SaveBitmapTask(photo, photo, drawing).execute(new Void[0]);
		Screens.settle();
		Bitmap picture = BitmapFactory.decodeFile(saved()[0].getPath());
		// drawRect stops before its right and bottom coordinates, so the opaque block is 21 - 10 =
		// 11 wide and 31 - 5 = 26 tall. Both the first and the last opaque column and row survive
		// the trim.
		assertEquals(11, picture.getWidth());
		assertEquals(26, picture.getHeight());
	}

	@Test
	public void saveThatCannotWriteSaysSo() throws Exception {
		Act_Photo photo = openWithPhoto();
		File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
		dcim.mkdirs();
		// A plain file with the folder's name stops the folder from being created, so the save
		// fails.
		new File(dcim, "Birthday Photo Frame").createNewFile();
		photo.findViewById(R.id.selectSave).performClick();
		Screens.settle();
		assertEquals("Saving Failed", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void helpOpensAndCloses() throws Exception {
		Act_Photo photo = open();
		photo.findViewById(R.id.selectHelp).performClick();
		Dialog help = ShadowDialog.getLatestDialog();
		assertTrue(help.isShowing());
		// The delete button inside help closes the help dialog.
		help.findViewById(R.id.helpdelete).performClick();
		assertFalse(help.isShowing());
	}
}
