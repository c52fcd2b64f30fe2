package model;

import android.graphics.drawable.Drawable;

/**
 * One page of the intro: the screen picture it shows.
 */
public final class IntroPage {
    public final Drawable screen;

    public IntroPage(Drawable screen) {
        this.screen = screen;
    }
}
