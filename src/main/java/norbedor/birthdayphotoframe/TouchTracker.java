/*
 * Keeps, for each pointer id, its latest position and its position from the previous event,
 * storing both in arrays indexed directly by id, so ids must stay below maxPointers. onTouchEvent
 * must see every event of a gesture in order. The query methods then give one pointer's movement
 * in the last event, and the vector between two pointers now and one event earlier.
 */
package norbedor.birthdayphotoframe;

import android.view.MotionEvent;

/**
 * Tracks the positions of up to maxPointers touch pointers.
 */
public class TouchTracker {
    private final int maxPointers;
    /**
     * startPoints[id] is the position from the previous event. On a pointer's first move it is set
     * to the new point itself, so that move yields no delta.
     */
    private final Vector2[] startPoints;
    /**
     * currentPoints[id] holds the latest accepted position, and null means the id is not down.
     */
    private final Vector2[] currentPoints;

    public TouchTracker(int maxPointerCount) {
        maxPointers = maxPointerCount;
        currentPoints = new Vector2[maxPointerCount];
        startPoints = new Vector2[maxPointerCount];
    }

    public void onTouchEvent(MotionEvent e) {
        int action = e.getAction();
        // Masking strips the pointer-index bits, so a POINTER_UP for any finger is recognized.
        int maskedAction = action & MotionEvent.ACTION_MASK;

        if (maskedAction == MotionEvent.ACTION_POINTER_UP ||
                maskedAction == MotionEvent.ACTION_UP) {
            // Only keep track of active pointers.
            int pointerId = e.getPointerId(action >> MotionEvent.ACTION_POINTER_ID_SHIFT);
            startPoints[pointerId] = currentPoints[pointerId] = null;
        } else {
            // Update all pointers
            for (int index = 0; index < maxPointers; index++) {
                if (index < e.getPointerCount()) {
                    int pointerId = e.getPointerId(index);
                    Vector2 v = new Vector2(e.getX(index), e.getY(index));
                    // A pointer's first sighting only records its point, so a down event produces
                    // no movement.
                    if (null == currentPoints[pointerId]) { // down (or first move event)
                        currentPoints[pointerId] = v;
                    } else {
                        if (startPoints[pointerId] != null) {
                            // Copying the old current point into start before current is updated
                            // makes start-to-current the movement of this one event.
                            startPoints[pointerId].setFrom(currentPoints[pointerId]);
                        } else {
                            startPoints[pointerId] = new Vector2(v);
                        }
                        Vector2 diff = Vector2.subtract(currentPoints[pointerId], v);
                        // A jump of 64 px or more in one event is dropped and current is left
                        // unchanged. For example, (0,0) to (40,50) has length about 64.03 and is
                        // ignored, while (0,0) to (30,40) has length 50 and is kept.
                        if (diff.length() < 64.0f) {
                            currentPoints[pointerId].setFrom(v);
                        }
                    }
                } else if (e.findPointerIndex(index) < 0) {
                    // The slot of an id that is not in the event is cleared.
                    startPoints[index] = currentPoints[index] = null;
                }
            }
        }
    }

    /**
     * Counts the ids whose current point is set, that is, pointers that are down and not yet
     * lifted.
     */
    public int countActivePointers() {
        int count = 0;
        for (Vector2 v : currentPoints) {
            if (v != null)
                count++;
        }
        return count;
    }

    public boolean isPointerDown(int pointerId) {
        return currentPoints[pointerId] != null;
    }

    /**
     * Returns the vector from the first pointer to the second now; both pointers must be down, or
     * difference throws.
     */
    public Vector2 getCurrentDelta(int pointerId1, int pointerId2) {
        return difference(currentPoints[pointerId1], currentPoints[pointerId2]);
    }

    /**
     * Returns one pointer's movement in the last event. It is zero when the pointer is up, or when
     * it is down without a start point, because current is then used for both ends.
     */
    public Vector2 getPointerDelta(int pointerId) {
        Vector2 v = new Vector2();
        if (isPointerDown(pointerId)) {
            Vector2 startPoint = startPoints[pointerId] != null ?
                    startPoints[pointerId] : currentPoints[pointerId];
            v = Vector2.subtract(currentPoints[pointerId], startPoint);
        }
        return v;
    }

    /**
     * Returns the vector between the two pointers as of the previous event. When either pointer
     * lacks a start point it falls back to the current vector, so callers see no change.
     */
    public Vector2 getLastDelta(int pointerId1, int pointerId2) {
        return startPoints[pointerId1] != null && startPoints[pointerId2] != null ?
                difference(startPoints[pointerId1], startPoints[pointerId2]) :
                difference(currentPoints[pointerId1], currentPoints[pointerId2]);
    }

    private static Vector2 difference(Vector2 a, Vector2 b) {
        if (null == a || null == b) {
            throw new RuntimeException("can't do this on nulls");
        }
        // The order is b minus a, so the result points from the first argument to the second.
        return Vector2.subtract(b, a);
    }
}
