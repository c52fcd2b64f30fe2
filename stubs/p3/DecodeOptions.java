// Stand-in for Glide's image decoder header listener under an R8 name, a renamed helper the served jar doesn't hold under this name; only the members the app's merged code calls.
package p3;

import android.graphics.ImageDecoder;

public final class DecodeOptions implements ImageDecoder.OnHeaderDecodedListener {
    public DecodeOptions(int width, int height, h3.DecodeFormat format) {
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
    }
}
