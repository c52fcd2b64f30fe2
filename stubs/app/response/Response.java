// Stand-in for Volley's Response, a renamed helper the served jar doesn't hold under this name; only the members the app's merged code calls.
package app.response;

public final class Response {
    public Object error;
    public Object result;
    public boolean intermediate;
}
