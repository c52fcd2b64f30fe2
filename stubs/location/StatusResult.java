// Stand-in for a Play services location result parcelable (not served here); only the members the app's merged code calls.
package location;

import com.google.android.gms.common.api.Status;

public final class StatusResult {
    public StatusResult(Status status) {
    }
}
