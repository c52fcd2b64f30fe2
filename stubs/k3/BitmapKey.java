// Stand-in for Glide's bitmap key under an R8 name, a renamed helper the served jar doesn't hold under this name; only the members the app's merged code calls.
package k3;

import android.graphics.Bitmap;

public final class BitmapKey {
    public int width;
    public int height;
    public Bitmap.Config config;
}
