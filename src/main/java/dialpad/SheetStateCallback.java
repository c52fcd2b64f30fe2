package dialpad;

import app.pager.PagerListener;

import com.galdalia.colorcallershow.ui.activity.DialpadActivity;

public final class SheetStateCallback implements PagerListener {
    public final DialpadActivity activity;

    public SheetStateCallback(DialpadActivity dialpadActivity) {
        this.activity = dialpadActivity;
    }

    @Override // app.pager.PagerListener
    public final void onScrollStateChanged(int i) {
    }

    @Override // app.pager.PagerListener
    public final void onPageSelected(int i) {
        DialpadActivity dialpadActivity = this.activity;
        // The check has just found search visible, so the negation always passes false and hides
        // search.
        if (dialpadActivity.searchContainer.getVisibility() == 0) {
            dialpadActivity.setSearchVisible(!(dialpadActivity.searchContainer.getVisibility() == 0));
        }
        // Runs on every page change, whether or not search was open.
        dialpadActivity.onPageChanged();
    }

    @Override // app.pager.PagerListener
    public final void onPageScrolled(int i, float f) {
    }
}
