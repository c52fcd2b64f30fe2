// Stand-in for Glide's LruPoolStrategy under an R8 name, a package-private interface of the served jar; only the members the app's merged code calls.
package k3;

import android.graphics.Bitmap;

public interface LruPoolStrategy {
    Bitmap getBitmap(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);

    Bitmap removeLast();

    String logBitmap(Bitmap bitmap);

    String formatDimensions(int width, int height, Bitmap.Config config);

    int getSize(Bitmap bitmap);
}
