// Stand-in for Material's bottom sheet insets holder under an R8 name, a renamed helper the served jar doesn't hold under this name; only the members the app's merged code calls.
package j3;

public final class BottomSheetHolder {
    public Object target;
    public boolean handleGestureInsets;
}
