// Stand-in for Google Mobile Ads' query info callback (not served here); only the members the app's merged code calls.
package app.queryinfo;

public class QueryCallback {
}
