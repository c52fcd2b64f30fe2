package app.zalratro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.galdalia.colorcallershow.caller.StartActivity;

import zalratro.IntroPagerAdapter;

/**
 * Both kinds start StartActivity and then finish the current screen. The owner's context must be
 * an Activity, or the cast throws ClassCastException.
 */
public final class StartActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final IntroPagerAdapter owner;

    public StartActivityClickListener(IntroPagerAdapter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                owner.getClass();
                Context myContext0 = owner.context;
                Intent intent0 = new Intent(myContext0, StartActivity.class);
                myContext0.startActivity(intent0);
                Activity activity0 = (Activity) myContext0;
                activity0.finish();
                break;

            default:
                owner.getClass();
                Context myContext1 = owner.context;
                Intent intent1 = new Intent(myContext1, StartActivity.class);
                myContext1.startActivity(intent1);
                Activity activity1 = (Activity) myContext1;
                activity1.finish();
                break;
        }
    }
}
