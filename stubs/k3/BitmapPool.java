// Stand-in for Glide's LruPoolStrategy under an R8 name, a renamed helper the served jar doesn't hold under this name; only the members the app's merged code calls.
package k3;

import android.graphics.Bitmap;

public interface BitmapPool {
    Bitmap getBitmap(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);

    Bitmap removeLast();

    String logBitmap(Bitmap bitmap);

    String formatDimensions(int width, int height, Bitmap.Config config);

    int getSize(Bitmap bitmap);
}
