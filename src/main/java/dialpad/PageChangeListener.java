/*
 * On each page selection in the dialpad pager, hides the search bar if it is showing and then
 * calls onPageChanged. Scroll events are ignored.
 */
package dialpad;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.galdalia.colorcallershow.ui.activity.DialpadActivity;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final DialpadActivity activity;

    public PageChangeListener(DialpadActivity dialpadActivity) {
        this.activity = dialpadActivity;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrollStateChanged(int state) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageSelected(int position) {
        DialpadActivity dialpadActivity = this.activity;
        // The toggle inside runs only when search is visible, so here it always hides it; search
        // that is already hidden is left alone rather than shown.
        if (dialpadActivity.searchContainer.getVisibility() == View.VISIBLE) {
            dialpadActivity.setSearchVisible(!(dialpadActivity.searchContainer.getVisibility() == View.VISIBLE));
        }
        // onPageChanged runs on every selection, after search has been hidden.
        dialpadActivity.onPageChanged();
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
