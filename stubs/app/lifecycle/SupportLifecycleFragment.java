// Stand-in for Play services base's lifecycle fragment (not served here); only the members the app's merged code calls.
package app.lifecycle;

import android.os.Bundle;

public final class SupportLifecycleFragment {
    public int state;
    public Bundle savedState;
}
