/*
 * Opens PreviewActivity for one theme of a ThemeAdapter when proceed() is invoked. The chosen
 * ThemeInfo travels through the static PreviewActivity.themeData field rather than the intent, so
 * it is set before startActivity and a later launch overwrites it. Type 0 sends liveTheme true.
 * Every other type sends it false, and diyTheme and wallpaperTheme are false either way.
 */
package app.theme;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galdalia.colorcallershow.caller.PreviewActivity;

import callbacks.AdFallbackCallback;
import model.ThemeInfo;

public final class ThemePreviewLauncher extends AdFallbackCallback {
    public final int type;
    /**
     * Held as a plain Adapter and cast back to ThemeAdapter in proceed(). The constructor takes
     * only a ThemeAdapter, so that cast holds.
     */
    public final RecyclerView.Adapter adapter;
    public final int position;

    @Override
    public final void proceed() {
        switch (type) {
            case 0:
                Intent intent2 = new Intent(((ThemeAdapter) this.adapter).context, PreviewActivity.class);
                // position must index the adapter's themes list, or get throws before any activity
                // is started.
                PreviewActivity.themeData = (ThemeInfo) ((ThemeAdapter) this.adapter).themes.get(this.position);
                intent2.putExtra("pos", this.position);
                intent2.putExtra("diyTheme", false);
                intent2.putExtra("liveTheme", true);
                intent2.putExtra("wallpaperTheme", false);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((ThemeAdapter) this.adapter).activity.startActivity(intent2);
                break;
            default:
                Intent intent3 = new Intent(((ThemeAdapter) this.adapter).context, PreviewActivity.class);
                PreviewActivity.themeData = (ThemeInfo) ((ThemeAdapter) this.adapter).themes.get(this.position);
                intent3.putExtra("pos", this.position);
                intent3.putExtra("diyTheme", false);
                intent3.putExtra("liveTheme", false);
                intent3.putExtra("wallpaperTheme", false);
                intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((ThemeAdapter) this.adapter).activity.startActivity(intent3);
        }

    }

    public ThemePreviewLauncher(ThemeAdapter adapter, int position, int type) {
        super();
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }
}
