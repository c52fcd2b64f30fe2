// Stand-in for Material's package-private HeaderBehavior fling state, on the public AppBarLayout.Behavior; only the members the app's merged code calls.
package app.behavior;

import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class FlingHeaderBehavior extends AppBarLayout.Behavior {
    public OverScroller scroller;

    public void setOffset(CoordinatorLayout parent, View header, int offset) {
    }
}
