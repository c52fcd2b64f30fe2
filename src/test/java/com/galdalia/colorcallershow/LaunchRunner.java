/*
 * Runs the app's start as a tool rather than as a set of checks. It picks a starting intent, then
 * in each round builds the activity that intent names, drains the main looper, prints the visible
 * texts of its window and follows the next intent it started inside the app. Rounds share only the
 * intent and the last activity. After the loop the last screen's decor view is drawn into a
 * bitmap. The native graphics mode gives that drawing real pixels, which are saved as a PNG.
 */
package com.galdalia.colorcallershow;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start under Robolectric, its host here (not part of `mvn test`; see README):
 * starts the launcher activity, or the one named by -Dlaunch.activity, as Android does, follows
 * each screen the app opens, prints each one's class and texts, and saves the last screen as
 * target/launch.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchRunner {
    @Test
    public void launch() throws Exception {
        // An empty property means the package's launcher intent is used; otherwise the named class
        // is started by an explicit intent.
        String name = System.getProperty("launch.activity", "");
        Intent intent = name.isEmpty()
                ? RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())
                : new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
        Activity last = null;
        // At most 8 screens are followed, so two screens that keep opening each other cannot loop
        // forever; the loop also ends when no in-app intent follows.
        for (int screen = 0; screen < 8 && intent != null; screen++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            // Twenty rounds of idling with 10 ms real sleeps, about 200 ms per screen, give
            // background threads time to post their results, which the next idle then runs.
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            last = controller.get();
            StringBuilder out = new StringBuilder("== " + type.getName() + "\n");
            dump(last.getWindow().getDecorView(), out);
            System.out.print(out);
            // getNextStartedActivity takes the oldest intent the activity started; the loop below
            // drops intents with no component, one from another package, or a class name with the
            // excluded prefix, and keeps the first that is left.
            intent = shadowOf(last).getNextStartedActivity();
            while (intent != null && (intent.getComponent() == null
                    || !intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())
                    || intent.getComponent().getClassName().startsWith("com.karumi"))) {
                System.out.println("  -> outside the app: " + intent);
                intent = shadowOf(last).getNextStartedActivity();
            }
        }
        View root = last.getWindow().getDecorView();
        // A decor view that was never laid out has width or height 0, which createBitmap rejects,
        // hence the minimum of 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path, so the file lands under the working directory of the run.
        File png = new File("target/launch.png");
        try (FileOutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("== saved " + png.getAbsolutePath());
    }

    private static void dump(View view, StringBuilder out) {
        // isShown is false when the view or any ancestor is not visible, so whole hidden subtrees
        // are skipped.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Views with an id are tagged with its resource entry name, such as " #tv_name"; views
            // without one get no tag.
            String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
            out.append("  [").append(view.getClass().getSimpleName()).append(id).append("] ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) dump(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
