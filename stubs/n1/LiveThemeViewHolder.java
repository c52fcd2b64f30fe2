// Stand-in for a merged library class under an R8 name, origin unknown (not served here); only the members the app's merged code calls.
package n1;

public final class LiveThemeViewHolder {
}
