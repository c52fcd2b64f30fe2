// Stand-in for a Play services parcelable holding an Intent (not served here); only the members the app's merged code calls.
package holders;

import android.content.Intent;

public final class IntentHolder {
    public IntentHolder(Intent intent) {
    }
}
