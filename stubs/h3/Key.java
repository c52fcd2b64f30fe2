// Stand-in for Glide's cache Key under an R8 package, a renamed helper the served jar doesn't hold under this name; only the members the app's merged code calls.
package h3;

import java.security.MessageDigest;

public interface Key {
    void updateDiskCacheKey(MessageDigest digest);
}
