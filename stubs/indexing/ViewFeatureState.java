// Stand-in for the Facebook SDK's codeless-indexing switch (not served here).
package indexing;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ViewFeatureState {
    public static final AtomicBoolean enabled = new AtomicBoolean(false);
}
