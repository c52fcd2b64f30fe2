/*
 * Acts as a Picasso target that sets a loaded bitmap as the device wallpaper. onBitmapLoaded
 * passes the bitmap to setWallpaper, which calls WallpaperManager.setBitmap and shows a success
 * toast, or a failure toast on IOException. A failed load and the prepare stage do nothing, so no
 * toast appears when the image never loads.
 */
package app.theme;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.galdalia.colorcallershow.caller.PreviewActivity;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.IOException;

public final class WallpaperSetter implements Target {
    public final PreviewActivity activity;

    public final void setWallpaper(Bitmap bitmap) {

        try {
            WallpaperManager.getInstance(this.activity).setBitmap(bitmap);
            Toast.makeText(activity.getApplicationContext(), "Wallpaper Set Successfully", Toast.LENGTH_LONG).show();
        } catch (IOException e) {

            e.printStackTrace();
            Toast.makeText(activity.getApplicationContext(), "Wallpaper Not Set", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        setWallpaper(bitmap);
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }


    public WallpaperSetter(PreviewActivity activity) {
        super();
        this.activity = activity;
    }
}
