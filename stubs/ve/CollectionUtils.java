// Stand-in for Kotlin's collections helper under an R8 name, a renamed helper the served jar doesn't hold under this name; only the members the app's merged code calls.
package ve;

import java.util.List;

public final class CollectionUtils {
    public static List toList(Iterable values) {
        return null;
    }
}
