package drawing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import norbedor.birthdayphotoframe.EditorState;
import norbedor.birthdayphotoframe.TouchTracker;
import norbedor.birthdayphotoframe.Vector2;

/**
 * The canvas of items (stickers, text pictures) over the photo, drawn in the order added; a touch
 * moves the item under it.
 */
public class DrawView extends View
{
    private final ArrayList<Drawable> items = new ArrayList<Drawable>();
    private final TouchTracker touchTracker = new TouchTracker(10);
    private Drawable selected;

    public DrawView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Puts the drawable centred at x, y, over the items added before it.
     */
    public void addDrawable(Context context, Drawable drawable, int x, int y)
    {
        // Integer division puts an odd leftover pixel right of x: a 101 px wide item at x 200 gets
        // left 150 and right 251.
        int left = x - drawable.getIntrinsicWidth() / 2;
        int top = y - drawable.getIntrinsicHeight() / 2;
        drawable.setBounds(left, top, left + drawable.getIntrinsicWidth(), top + drawable.getIntrinsicHeight());
        items.add(drawable);
        // EditorState's count must match this list after every change to it.
        EditorState.current.items.count = items.size();
        invalidate();
    }

    public void clearAll()
    {
        items.clear();
        // Dropping the selection keeps a later move from shifting an item that is no longer drawn.
        selected = null;
        EditorState.current.items.count = items.size();
        invalidate();
    }

    @Override protected void onDraw(Canvas canvas)
    {
        for (Drawable item : items)
        {
            item.draw(canvas);
        }
    }

    @Override public boolean onTouchEvent(MotionEvent event)
    {
        touchTracker.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
        {
            // The topmost item under the finger is the one that moves; a touch beside every item
            // is left to the photo below.
            selected = null;
            for (int i = items.size() - 1; i >= 0 && selected == null; i--)
            {
                if (items.get(i).getBounds().contains((int) event.getX(), (int) event.getY()))
                {
                    selected = items.get(i);
                }
            }
            // Returning false on a miss means this gesture's later events are not sent here, so
            // they reach the views below.
            return selected != null;
        }
        // Only pointer 0 drags, by its delta from the tracker.
        if (selected != null && touchTracker.isPointerDown(0))
        {
            Vector2 delta = touchTracker.getPointerDelta(0);
            Rect bounds = selected.copyBounds();
            // Bounds are whole pixels, so each event's delta is rounded: a 0.4 px step moves
            // nothing.
            bounds.offset(Math.round(delta.getX()), Math.round(delta.getY()));
            selected.setBounds(bounds);
            invalidate();
        }
        return true;
    }
}
