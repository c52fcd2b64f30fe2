package app.callback;

import model.ThemeInfo;
import app.theme.JsonRequestTask;

import com.android.volley.Response;
import com.galdalia.colorcallershow.util.MyApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's callbacks, one class for several kinds. Kinds 4 and 5 receive the catalogue replies
 * that JsonRequestTask asks for: 4 the live-theme videos, 5 the wallpaper images.
 */
public final class ActivityCallback implements Response.Listener<String>, androidx.lifecycle.Observer<String> {
    public final int kind;
    public final Object target;

    public ActivityCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 6: the dialpad screen's search text, which narrows its contacts page. */
    @Override
    public void onChanged(String text) {
        androidx.fragment.app.Fragment page = ((com.galdalia.colorcallershow.ui.activity.DialpadActivity) target).pagerAdapter.currentPrimary;
        if (page != null) {
            ((app.dialpad.ContactsFragment) page).load(text);
        }
    }

    @Override
    public void onResponse(String str) {
        ActivityCallback callback = this;
        // Callback kind 4 reads a video response, and every other kind reads an
        // image response.
        switch (callback.kind) {
            case 4: {
                JsonRequestTask videoTask = (JsonRequestTask) callback.target;
                int mode = JsonRequestTask.defaultMode;
                videoTask.getClass();
                try {
                    JSONArray videos = new JSONObject(str).getJSONArray("videos");
                    for (int index = 0; index < videos.length(); index++) {
                        // Only the first entry of each video's "video_files" is
                        // used. A video with an empty list throws JSONException
                        // and ends the whole parse.
                        JSONObject videoFile = videos.getJSONObject(index).getJSONArray("video_files").getJSONObject(0);
                        Object companion = ThemeInfo.Companion;
                        String id = String.valueOf(videoFile.getInt("id"));
                        String.valueOf(videoFile.getInt("id"));
                        String link = videoFile.getString("link");
                        String previewLink = videoFile.getString("link");
                        // The same link serves as both the main and the preview
                        // URL.
                        videoTask.pending.add(new ThemeInfo(id, link, previewLink, 0));
                    }
                    // On a JSONException this line and the next are skipped.
                    // Entries already added to pending stay there, and the
                    // listener is not published.
                    videoTask.listener.items = videoTask.pending;
                    MyApplication.favoriteThemes.add(videoTask.listener);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
            default: {
                JsonRequestTask imageTask = (JsonRequestTask) callback.target;
                int mode = JsonRequestTask.defaultMode;
                imageTask.getClass();
                try {
                    JSONArray hits = new JSONObject(str).getJSONArray("hits");
                    for (int index = 0; index < hits.length(); index++) {
                        JSONObject hit = hits.getJSONObject(index);
                        Object companion = ThemeInfo.Companion;
                        String id = String.valueOf(hit.getInt("id"));
                        String.valueOf(hit.getInt("id"));
                        String imageUrl = hit.getString("largeImageURL");
                        // The same largeImageURL serves as both the main and the
                        // preview URL.
                        String previewUrl = hit.getString("largeImageURL");
                        imageTask.pending.add(new ThemeInfo(id, imageUrl, previewUrl, 0));
                    }
                    imageTask.listener.items = imageTask.pending;
                    MyApplication.cachedThemes.add(imageTask.listener);
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
                break;
            }
        }
    }
}
