/*
 * Click handler for the intro pages. It opens StartActivity from the intro adapter's context and
 * then finishes that context, which must be an Activity or the cast throws ClassCastException.
 */
package app.zalratro;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galdalia.colorcallershow.caller.StartActivity;

import zalratro.IntroPagerAdapter;

public final class StartActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final IntroPagerAdapter owner;

    public StartActivityClickListener(IntroPagerAdapter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Both branches run identical steps, so kind does not change the outcome.
        switch (kind) {
            case 0:
                owner.context.startActivity(new Intent(owner.context, StartActivity.class));
                ((Activity) owner.context).finish();
                break;

            default:
                owner.context.startActivity(new Intent(owner.context, StartActivity.class));
                ((Activity) owner.context).finish();
                break;
        }
    }
}
