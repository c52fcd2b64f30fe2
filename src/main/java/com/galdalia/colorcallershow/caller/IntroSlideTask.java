package com.galdalia.colorcallershow.caller;

/**
 * The intro's slide task (kind 8), posted by the intro's timer: shows the next page, going back
 * to the first after the last.
 */
public final class IntroSlideTask implements Runnable {
    public final int kind;
    public final Object target;

    public IntroSlideTask(int kind, Object target) {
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
