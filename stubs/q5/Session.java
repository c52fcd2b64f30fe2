// Stand-in for a datatransport session under an R8 name (not served here); only the members the app's merged code calls.
package q5;

import android.content.Context;

public final class Session {
    public Session(Context context, SessionConfig config) {
    }
}
