// Stand-in for androidx.core's font callback adapter, a renamed helper the served jar doesn't hold under this name; only the members the app's merged code calls.
package app.font;

public final class FontCallbackHolder {
    public Object callback;
}
