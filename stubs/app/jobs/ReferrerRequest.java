// Stand-in for Google Analytics measurement's install referrer request (not served here); only the members the app's merged code calls.
package app.jobs;

public final class ReferrerRequest {
    public Object client;
    public Object packageName;
}
