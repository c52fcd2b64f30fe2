// Stand-in for Play services base's account response (not served here); only the members the app's merged code calls.
package service;

import android.os.IBinder;

import common.ErrorDetail;

public final class ServiceBinding {
    public ServiceBinding(int version, IBinder binder, ErrorDetail errorDetail, boolean first, boolean second) {
    }
}
