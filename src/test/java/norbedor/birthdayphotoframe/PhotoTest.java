package norbedor.birthdayphotoframe;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhotoTest {

	static void settle() throws Exception {
		for (int i = 0; i < 10; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		}
	}

	@Test
	public void opensOnChosenFrameAndPicksPhoto() throws Exception {
		AppConfig.selectedPage = 3;
		Act_Photo photo = Robolectric.buildActivity(Act_Photo.class).setup().get();
		settle();
		assertEquals(R.drawable.frame04, shadowOf(photo.framePhoto.getBackground()).getCreatedFromResId());
		photo.findViewById(R.id.selectImage).performClick();
		Intent pick = shadowOf(photo).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		File picture = new File(Environment.getExternalStorageDirectory(), "big.png");
		Bitmap big = Bitmap.createBitmap(3000, 2000, Bitmap.Config.ARGB_8888);
		big.eraseColor(Color.RED);
		try (FileOutputStream out = new FileOutputStream(picture)) {
			big.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		shadowOf(photo).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
		settle();
		assertEquals(2, photo.state);
		assertEquals(750, AppConfig.userBitmap.getWidth());
		RelativeLayout area = (RelativeLayout) photo.findViewById(R.id.userPhoto);
		assertTrue(area.getChildAt(0) instanceof ImageEditView);
		System.out.println("size " + area.getChildAt(0).getWidth() + "x" + area.getChildAt(0).getHeight());
		photo.findViewById(R.id.selectSave).performClick();
		settle();
		Thread.sleep(1000);
		settle();
		System.out.println("toast " + ShadowToast.getTextOfLatestToast());
		File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Birthday Photo Frame");
		System.out.println(java.util.Arrays.toString(dir.list()));
	}
}
