/*
 * Starts a looping video once its MediaPlayer is prepared, for several screens that share this one
 * class. type selects what target is cast to: 0 a theme row holder, 1 to 3 the preview and in-call
 * activities, and any other value SetThemeActivity. Each branch shows the video view, hides
 * whatever placeholder views that screen has, turns on looping and then starts playback.
 */
package app.theme;

import android.media.MediaPlayer;

import com.galdalia.colorcallershow.caller.MyPreviewActivity;
import com.galdalia.colorcallershow.caller.OngoingCallActivity;
import com.galdalia.colorcallershow.caller.PreviewActivity;
import com.galdalia.colorcallershow.caller.SetThemeActivity;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public final int type;
    /**
     * Must be an instance of the class that type names, or the cast in onPrepared throws
     * ClassCastException.
     */
    public final Object target;

    public VideoPreparedListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        switch (type) {
            case 0: {
                VideoThemeViewHolder holder = (VideoThemeViewHolder) target;
                holder.videoView.setVisibility(android.view.View.VISIBLE);
                holder.thumb.setVisibility(android.view.View.GONE);
                holder.loadingText.setVisibility(android.view.View.GONE);
                // Looping is set on the prepared player before start, so the preview repeats until
                // it is stopped.
                player.setLooping(true);
                holder.videoView.start();
                break;
            }
            case 1: {
                MyPreviewActivity activity = (MyPreviewActivity) target;
                activity.videoView.setVisibility(android.view.View.VISIBLE);
                activity.thumbView.setVisibility(android.view.View.GONE);
                activity.progressBar.setVisibility(android.view.View.GONE);
                player.setLooping(true);
                activity.videoView.start();
                break;
            }
            case 2: {
                // This branch only shows the video; it hides no thumbnail or progress view.
                OngoingCallActivity activity = (OngoingCallActivity) target;
                activity.videoView.setVisibility(android.view.View.VISIBLE);
                player.setLooping(true);
                activity.videoView.start();
                break;
            }
            case 3: {
                PreviewActivity activity = (PreviewActivity) target;
                activity.videoView.setVisibility(android.view.View.VISIBLE);
                activity.thumbView.setVisibility(android.view.View.GONE);
                activity.progressBar.setVisibility(android.view.View.GONE);
                player.setLooping(true);
                activity.videoView.start();
                break;
            }
            // Every type above 3 lands here.
            default: {
                SetThemeActivity activity = (SetThemeActivity) target;
                activity.videoView.setVisibility(android.view.View.VISIBLE);
                activity.thumbView.setVisibility(android.view.View.GONE);
                player.setLooping(true);
                activity.videoView.start();
                break;
            }
        }
    }
}
