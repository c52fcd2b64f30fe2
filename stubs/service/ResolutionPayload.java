// Stand-in for Play services base's connection info (not served here); only the members the app's merged code calls.
package service;

import android.os.Bundle;

import common.FeatureInfo;

public final class ResolutionPayload {
    public ResolutionPayload(Bundle extras, FeatureInfo[] features, int count, PermissionRequest request) {
    }
}
