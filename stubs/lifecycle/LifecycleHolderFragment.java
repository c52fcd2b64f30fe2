// Stand-in for Play services' headless lifecycle fragment (not served here): runs the callbacks held for its activity when the activity stops.
package lifecycle;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class LifecycleHolderFragment extends Fragment {
    public static final WeakHashMap fragmentsByActivity = new WeakHashMap();
    public final Map<String, Runnable> callbacks = new HashMap<>();

    public Object getCallback(Class type, String tag) {
        return type.cast(callbacks.get(tag));
    }

    @Override
    public void onStop() {
        super.onStop();
        for (Runnable callback : callbacks.values()) callback.run();
    }
}
