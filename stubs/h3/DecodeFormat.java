// Stand-in for Glide's decode options under an R8 package, a renamed helper the served jar doesn't hold under this name; only the members the app's merged code calls.
package h3;

public final class DecodeFormat {
}
