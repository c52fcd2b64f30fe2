/*
 * Shows a three-page intro carousel of the intro_screen drawables through IntroPagerAdapter. A
 * Timer fires DismissTimerTask after 500 ms and then every 5000 ms. Each tick hands IntroSlideTask
 * to a Handler made on the main thread, so the page change runs there and not on the timer thread.
 * onDestroy cancels the timer.
 */
package com.galdalia.colorcallershow.caller;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;

import androidx.viewpager.widget.ViewPager;

import zalratro.IntroPagerAdapter;

import app.theme.BaseActivity;
import app.theme.DismissTimerTask;

import com.galdalia.colorcallershow.R;

import model.IntroPage;

import java.util.ArrayList;
import java.util.Timer;

public class IntroActivity extends BaseActivity {

    public ViewPager viewPager;
    public ArrayList<IntroPage> pages;
    public int currentPage = 0;
    public Timer slideTimer;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        viewPager = findViewById(R.id.view_pager);
        // Each IntroPage wraps only its screen image, and the order of the add calls is the order
        // the pages appear in.
        pages = new ArrayList<>();
        getDrawable(R.drawable.intro_skip);
        Drawable screen1 = getDrawable(R.drawable.intro_screen_1);
        getDrawable(R.drawable.intro_next);
        pages.add(new IntroPage(screen1));
        getDrawable(R.drawable.intro_skip);
        Drawable screen2 = getDrawable(R.drawable.intro_screen_2);
        getDrawable(R.drawable.intro_next);
        pages.add(new IntroPage(screen2));
        getDrawable(R.drawable.intro_skip);
        Drawable screen3 = getDrawable(R.drawable.intro_screen_3);
        getDrawable(R.drawable.intro_start);
        pages.add(new IntroPage(screen3));

        IntroPagerAdapter adapter = new IntroPagerAdapter(this, pages);
        viewPager.setAdapter(adapter);

        // Created on the UI thread inside onCreate, so it posts to the main looper; that lets
        // timer ticks safely reach the ViewPager.
        Handler handler = new Handler();

        IntroSlideTask slideTask = new IntroSlideTask(8, this);

        // Periodically hands the slide task to the handler
        slideTimer = new Timer();
        slideTimer.schedule(new DismissTimerTask(this, handler, slideTask), 500, 5000);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The slides stop with the screen, so a recreated screen runs only its own timer.
        slideTimer.cancel();
    }

}
