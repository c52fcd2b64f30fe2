// Stand-in for Glide's pooled digest holder under an R8 name, a renamed helper the served jar doesn't hold under this name; only the members the app's merged code calls.
package l3;

import java.security.MessageDigest;

public final class Digester {
    public MessageDigest messageDigest;
}
