/*
 * Robolectric test of the frame chooser. It checks the 15-page pager, shows that previous and next
 * wrap around at both ends, and checks that open records the current page and starts Act_Photo
 * with an interstitial loaded again.
 */
package norbedor.birthdayphotoframe;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrameTest {

	@Test
	public void pagerWrapsAndOpenStartsTheEditorOnThatFrame() throws Exception {
		Act_Frame frame = Robolectric.buildActivity(Act_Frame.class).setup().get();
		assertEquals(15, frame.pager.getAdapter().getCount());
		// Previous from the first page wraps to the last, index 14, and next from there wraps back
		// to 0.
		frame.findViewById(R.id.framePrev).performClick();
		assertEquals(14, frame.pager.getCurrentItem());
		frame.findViewById(R.id.frameNext).performClick();
		assertEquals(0, frame.pager.getCurrentItem());
		frame.findViewById(R.id.frameNext).performClick();
		frame.findViewById(R.id.frameNext).performClick();
		assertEquals(2, frame.pager.getCurrentItem());
		frame.findViewById(R.id.framePrev).performClick();
		assertEquals(1, frame.pager.getCurrentItem());

		// By now the pager stands on index 1, so open must store 1 in AppConfig.selectedPage and
		// start Act_Photo.
		frame.findViewById(R.id.frameOpen).performClick();
		assertEquals(1, AppConfig.selectedPage);
		Intent started = shadowOf(frame).getNextStartedActivity();
		assertEquals(Act_Photo.class.getName(), started.getComponent().getClassName());
		// The stand-in closes the shown interstitial at once, and the next one loads.
		assertTrue(frame.interstitialAd.isLoaded());
	}
}
