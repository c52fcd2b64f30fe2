// Stand-in for Google Analytics measurement's upload job callback (not served here); only the members the app's merged code calls.
package app.jobs;

public final class UploadJobCallback {
    public Object handler;
}
