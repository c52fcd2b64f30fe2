// Stand-in for Google Analytics measurement's service interface (not served here); only the members the app's merged code calls.
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface AppInstanceIdClient {
    String getAppInstanceId(AppMetadata metadata) throws RemoteException;

    void setDefaultEventParameters(Bundle parameters, AppMetadata metadata) throws RemoteException;
}
