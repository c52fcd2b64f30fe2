/*
 * Falls back to the still thumbnail when a row's video fails: it hides the holder's videoView and
 * shows thumb. Returning false leaves the error unhandled, so MediaPlayer goes on to call any
 * completion listener.
 */
package app.theme;

import android.media.MediaPlayer;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {

    public final VideoThemeViewHolder holder;

    public VideoErrorListener(VideoThemeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        VideoThemeViewHolder themeViewHolder = this.holder;
        themeViewHolder.videoView.setVisibility(android.view.View.GONE);
        themeViewHolder.thumb.setVisibility(android.view.View.VISIBLE);
        return false;
    }
}
