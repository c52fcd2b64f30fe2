// Stand-in for Material's relative-padding holder under its R8 name, a renamed helper the served jar doesn't hold under this name; only the members the app's merged code calls.
package androidx.recyclerview.widget;

public final class j0_2 {
    public int a;
    public int c;
    public int d;
}
