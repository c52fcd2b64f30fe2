// Stand-in for Glide's Util under an R8 name, a renamed helper the served jar doesn't hold under this name; only the members the app's merged code calls.
package z3;

import android.graphics.Bitmap;

public final class ImageUtils {
    public static char[] DIGEST_CHARS;
    public static char[] HEX_CHARS;

    public static int getBitmapByteSize(Bitmap bitmap) {
        return 0;
    }
}
