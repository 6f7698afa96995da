/*
 * Checks TouchTracker and Vector2 by feeding the tracker made-up MotionEvents from Screens.event
 * and reading back deltas per pointer and between pointers. The tests cover a single finger's
 * moves and its jump filter, the line between two fingers, and following a pointer by its id after
 * lower indexes lift.
 */
package norbedor.birthdayphotoframe;

import static org.junit.Assert.*;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TouchTest {
	/**
	 * The pointer index sits in the action's bits above ACTION_POINTER_INDEX_SHIFT, so SECOND and
	 * THIRD name index 1 and index 2. ORed with ACTION_POINTER_DOWN or ACTION_POINTER_UP, they say
	 * which finger went down or up.
	 */
	private static final int SECOND = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
	private static final int THIRD = 2 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;

	@Test
	public void trackerGivesEachMoveAndDropsJumps() {
		TouchTracker tracker = new TouchTracker(2);
		tracker.onTouchEvent(Screens.event(MotionEvent.ACTION_DOWN, 10, 10));
		assertEquals(1, tracker.countActivePointers());
		// The first move only sets the start point.
		tracker.onTouchEvent(Screens.event(MotionEvent.ACTION_MOVE, 20, 10));
		assertEquals(0, tracker.getPointerDelta(0).length(), 0);
		tracker.onTouchEvent(Screens.event(MotionEvent.ACTION_MOVE, 50, 15));
		// The delta is measured from the previous move: 50 − 20 = 30 across and 15 − 10 = 5 down.
		assertEquals(30, tracker.getPointerDelta(0).getX(), 0);
		assertEquals(5, tracker.getPointerDelta(0).getY(), 0);
		// A move of 64 px or more is a jump: the point stays.
		tracker.onTouchEvent(Screens.event(MotionEvent.ACTION_MOVE, 114, 15));
		assertEquals(0, tracker.getPointerDelta(0).length(), 0);
		// 113 − 50 = 63 shows that the point stayed at 50 through the rejected 64-pixel jump.
		tracker.onTouchEvent(Screens.event(MotionEvent.ACTION_MOVE, 113, 15));
		assertEquals(63, tracker.getPointerDelta(0).getX(), 0);
		tracker.onTouchEvent(Screens.event(MotionEvent.ACTION_UP, 113, 15));
		assertFalse(tracker.isPointerDown(0));
		assertEquals(0, tracker.getPointerDelta(0).length(), 0);
	}

	@Test
	public void trackerGivesTheLineBetweenTwoPointers() {
		TouchTracker tracker = new TouchTracker(2);
		tracker.onTouchEvent(Screens.event(MotionEvent.ACTION_DOWN, 0, 0));
		tracker.onTouchEvent(Screens.event(MotionEvent.ACTION_POINTER_DOWN | SECOND, 0, 0, 10, 0));
		tracker.onTouchEvent(Screens.event(MotionEvent.ACTION_MOVE, 0, 0, 10, 0));
		tracker.onTouchEvent(Screens.event(MotionEvent.ACTION_MOVE, 0, 0, 0, 10));
		// The last line ran from (0,0) to (10,0) and the current one to (0,10), so each shows 10
		// on its own axis.
		assertEquals(10, tracker.getLastDelta(0, 1).getX(), 0);
		assertEquals(10, tracker.getCurrentDelta(0, 1).getY(), 0);
		tracker.onTouchEvent(Screens.event(MotionEvent.ACTION_POINTER_UP | SECOND, 0, 0, 0, 10));
		assertEquals(1, tracker.countActivePointers());
		// With pointer 1 lifted, asking for a delta that uses it is expected to throw.
		try {
			tracker.getCurrentDelta(0, 1);
			fail();
		} catch (RuntimeException expected) {
		}
	}

	@Test
	public void trackerFollowsPointersByIdWhenOthersLift() {
		TouchTracker tracker = new TouchTracker(3);
		tracker.onTouchEvent(Screens.event(MotionEvent.ACTION_DOWN, 0, 0));
		tracker.onTouchEvent(Screens.event(MotionEvent.ACTION_POINTER_DOWN | SECOND, 0, 0, 10, 0));
		tracker.onTouchEvent(Screens.event(MotionEvent.ACTION_POINTER_DOWN | THIRD, 0, 0, 10, 0, 20, 0));
		// The first finger lifts, then the third, which now stands at index 1.
		tracker.onTouchEvent(Screens.event(MotionEvent.ACTION_POINTER_UP, 0, 0, 10, 0, 20, 0));
		tracker.onTouchEvent(Screens.event(MotionEvent.ACTION_POINTER_UP | SECOND, new int[] { 1, 2 }, 10, 0, 20, 0));
		assertTrue(tracker.isPointerDown(1));
		assertFalse(tracker.isPointerDown(2));
		// The second finger moves on alone.
		tracker.onTouchEvent(Screens.event(MotionEvent.ACTION_MOVE, new int[] { 1 }, 15, 0));
		tracker.onTouchEvent(Screens.event(MotionEvent.ACTION_MOVE, new int[] { 1 }, 25, 0));
		assertEquals(10, tracker.getPointerDelta(1).getX(), 0);
	}

	@Test
	public void angleBetweenIsSignedAndZeroForAZeroVector() {
		// Turning from (10,0) to (0,3) gives +π/2 and the reverse gives −π/2. A zero-length vector
		// yields 0.
		assertEquals(Math.PI / 2, Vector2.angleBetween(new Vector2(10, 0), new Vector2(0, 3)), 1e-6);
		assertEquals(-Math.PI / 2, Vector2.angleBetween(new Vector2(0, 3), new Vector2(10, 0)), 1e-6);
		assertEquals(0, Vector2.angleBetween(new Vector2(), new Vector2(1, 0)), 0);
	}
}
