/*
 * Holds an enable flag and a scale. getScale reads the scale under the object's lock and returns 1
 * for any negative value.
 */
package app.util;

public final class AdjustableScale {
    public boolean enabled = false;
    public float scale = 1.0f;

    public final float getScale() {
        synchronized (this) {
            float value = this.scale;
            // NaN also fails this test, so it yields 1.0 as well.
            if (0.0f <= value) {
                return value;
            }
            return 1.0f;
        }
    }
}
