// Stand-in for a merged library task, origin unknown (not served here); only the members the app's merged code calls.
package app.work;

import n1.LiveThemeViewHolder;

public final class BoundTask {
    public BoundTask(Object helper, LiveThemeViewHolder holder, int kind) {
    }
}
