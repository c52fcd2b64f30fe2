// Stand-in for Play services base's telemetry data (not served here); only the members the app's merged code calls.
package service;

import java.util.List;

public final class ValidationList {
    public ValidationList(int version, List records) {
    }
}
