/*
 * Mutable 2D float vector. setXY, add and setFrom change this instance and return it for chaining,
 * while subtract, normalize and angleBetween are static and return new vectors.
 */
package norbedor.birthdayphotoframe;

public class Vector2 {
    private float x;
    private float y;

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public Vector2 setXY(float x, float y) {
        this.x = x;
        this.y = y;
        return this;
    }

    public Vector2() {
    }

    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Vector2(Vector2 a) {
        x = a.x;
        y = a.y;
    }

    public static Vector2 subtract(Vector2 a, Vector2 b) {
        return new Vector2(a.x - b.x, a.y - b.y);
    }

    public static float angleBetween(Vector2 a, Vector2 b) {
        a = normalize(a);
        b = normalize(b);
        // Returns the signed angle in radians from a to b, e.g. a=(1,0) and b=(0,1) give pi/2. The
        // result is not wrapped, so it can lie anywhere between -2pi and 2pi.
        return (float) (Math.atan2(b.y, b.x) - Math.atan2(a.y, a.x));
    }

    public static Vector2 normalize(Vector2 a) {
        float length = a.length();
        // A zero-length vector normalizes to (0,0) instead of dividing by zero.
        return length == 0  ? new Vector2() : new Vector2(a.x / length, a.y / length);
    }

    public float length() {
        return (float) Math.sqrt(x * x + y * y);
    }

    public Vector2 add(Vector2 o) {
        x += o.getX();
        y += o.getY();
        return this;
    }

    @Override
    public String toString() {
        return String.format("(%.4f, %.4f)", x, y);
    }

    public Vector2 setFrom(Vector2 o) {
        x = o.getX();
        y = o.getY();
        return this;
    }
}
