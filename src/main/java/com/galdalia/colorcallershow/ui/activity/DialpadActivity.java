package com.galdalia.colorcallershow.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.dialpad.DialpadFragment;
import app.zalratro.FragmentTabsAdapter;
import dialpad.BaseSearchActivity;
import dialpad.DialpadClickListener;
import dialpad.DialpadObserver;
import dialpad.PageChangeListener;

import com.galdalia.colorcallershow.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The themed dialer: the contacts page with the search bar above it, and the dialpad in a bottom
 * sheet over them. It opens with the dialpad expanded; a focused search bar puts it away.
 */
public class DialpadActivity extends BaseSearchActivity {
    public FragmentTabsAdapter pagerAdapter;
    public View bottomSheet;
    public BottomSheetBehavior<View> bottomSheetBehavior;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialpad);
        searchContainer = findViewById(R.id.search_bar_container);

        pagerAdapter = new FragmentTabsAdapter(getSupportFragmentManager());
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new PageChangeListener(this));

        bottomSheet = findViewById(R.id.bottom_sheet);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        getSupportFragmentManager().beginTransaction().replace(R.id.bottom_sheet, DialpadFragment.newInstance(true)).commit();

        findViewById(R.id.back).setOnClickListener(new DialpadClickListener(this, 0));
        findViewById(R.id.show_dialpad).setOnClickListener(new DialpadClickListener(this, 1));
        findViewById(R.id.search).setOnClickListener(new DialpadClickListener(this, 2));
        viewModel.focused.observe(this, new DialpadObserver(this, 0));
        viewModel.focused.observe(this, new DialpadObserver(this, 1));
    }

    /** Another page shows: the dialpad gets out of its way. */
    public void onPageChanged() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }
}
