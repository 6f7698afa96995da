package norbedor.birthdayphotoframe;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws the picked photo; one finger moves it, two fingers zoom and rotate it.
 */
public class ImageEditView extends View
{
    private final Bitmap bitmap;
    /**
     * Filtering smooths the photo once it is scaled or turned.
     */
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final TouchTracker touchTracker = new TouchTracker(10);
    private final Vector2 position = new Vector2();
    private float scale = 1;
    private float angle = 0;

    public ImageEditView(Context context, Bitmap bitmap)
    {
        super(context);
        this.bitmap = bitmap;
    }

    @Override protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        // The photo starts centred and scaled to fit the view.
        position.setXY(w / 2f, h / 2f);
        // Fits the whole photo: 800x600 in a 1080x1000 view gives min(1.35, 1.67) = 1.35, so the
        // width fills. Any size change resets position and zoom.
        scale = Math.min(w / (float) bitmap.getWidth(), h / (float) bitmap.getHeight());
    }

    @Override protected void onDraw(Canvas canvas)
    {
        // Translate, then rotate, then scale, so the turn and the zoom pivot on the photo's centre
        // at position.
        canvas.save();
        canvas.translate(position.getX(), position.getY());
        canvas.rotate((float) Math.toDegrees(angle));
        canvas.scale(scale, scale);
        // Drawing at minus half the size puts the bitmap's centre on the origin.
        canvas.drawBitmap(bitmap, -bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f, paint);
        canvas.restore();
    }

    @Override public boolean onTouchEvent(MotionEvent event)
    {
        touchTracker.onTouchEvent(event);
        // Two fingers take precedence, so they zoom and turn, never move.
        if (touchTracker.isPointerDown(0) && touchTracker.isPointerDown(1))
        {
            // The line between the two fingers, before and after this event, gives the zoom and
            // the turn.
            Vector2 last = touchTracker.getLastDelta(0, 1);
            Vector2 current = touchTracker.getCurrentDelta(0, 1);
            // Skips the zoom when the fingers last touched one spot, which would divide by zero.
            if (last.length() > 0)
            {
                scale *= current.length() / last.length();
            }
            // angle is in radians; onDraw converts it to degrees.
            angle += Vector2.angleBetween(last, current);
        } else if (touchTracker.isPointerDown(0))
        {
            position.add(touchTracker.getPointerDelta(0));
        }
        invalidate();
        return true;
    }
}
