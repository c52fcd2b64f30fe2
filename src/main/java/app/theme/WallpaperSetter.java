package app.theme;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.galdalia.colorcallershow.caller.PreviewActivity;

import java.io.IOException;

public final class WallpaperSetter {
    public final PreviewActivity activity;

    public final void setWallpaper(Bitmap bitmap) {

        try {
            WallpaperManager.getInstance(this.activity).setBitmap(bitmap);
            Toast.makeText(activity.getApplicationContext(), "Wallpaper Set Successfully", Toast.LENGTH_LONG).show();
        } catch (IOException e) {

            e.printStackTrace();
        }
    }


    public WallpaperSetter(PreviewActivity activity) {
        super();
        this.activity = activity;
    }
}
