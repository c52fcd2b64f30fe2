// Stand-in for Glide's animated image resource under an R8 name, a renamed helper the served jar doesn't hold under this name; only the members the app's merged code calls.
package q3;

import android.graphics.drawable.AnimatedImageDrawable;

public final class AnimatedResource {
    public AnimatedResource(int kind, AnimatedImageDrawable drawable) {
    }
}
