// Stand-in for the Facebook SDK's merged report comparator (not served here); only the members the app's merged code calls.
package util;

import java.util.Comparator;

public final class SwitchComparator implements Comparator {
    public SwitchComparator(int kind) {
    }

    @Override
    public int compare(Object a, Object b) {
        return 0;
    }
}
