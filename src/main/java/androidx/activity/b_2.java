package androidx.activity;

import com.galdalia.colorcallershow.caller.IntroActivity;

/**
 * The app's small posted tasks, which R8 merged under this name. Kind 8 shows the intro's next
 * page, going back to the first after the last.
 */
public final class b_2 implements Runnable {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        IntroActivity activity = (IntroActivity) target;
        if (activity.currentPage == activity.pages.size()) {
            activity.currentPage = 0;
        }
        activity.viewPager.setCurrentItem(activity.currentPage++, true);
    }
}
