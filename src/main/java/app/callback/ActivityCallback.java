package app.callback;

import android.app.Activity;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import model.ThemeInfo;
import app.dialpad.ContactsFragment;
import app.theme.JsonRequestTask;

import com.android.volley.Response;
import com.galdalia.colorcallershow.caller.SplashActivity;
import com.galdalia.colorcallershow.ui.activity.DialpadActivity;
import com.galdalia.colorcallershow.util.MyApplication;

import data.ThemeLoader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The app's callbacks, one class for several kinds. Kinds 4 and 5 receive the catalogue replies
 * that JsonRequestTask asks for: 4 the live-theme videos, 5 the wallpaper images. Kinds 0 and 3
 * receive the picture ActivityResultHelper picked: 0 a new DIY theme, 3 the dialpad background.
 */
public final class ActivityCallback implements Response.Listener<String>, Observer<String> {
    public final int kind;
    public final Object target;

    public ActivityCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 6: the dialpad screen's search text, which narrows its contacts page. */
    @Override
    public void onChanged(String text) {
        Fragment page = ((DialpadActivity) target).pagerAdapter.currentPrimary;
        if (page != null) {
            ((ContactsFragment) page).load(text);
        }
    }

    @Override
    public void onResponse(String response) {
        // Callback kind 4 reads a video response, and every other kind reads an
        // image response.
        switch (kind) {
            case 4: {
                JsonRequestTask videoTask = (JsonRequestTask) target;
                videoTask.getClass();
                try {
                    JSONArray videos = new JSONObject(response).getJSONArray("videos");
                    for (int index = 0; index < videos.length(); index++) {
                        // Only the first entry of each video's "video_files" is
                        // used. A video with an empty list throws JSONException
                        // and ends the whole parse.
                        JSONObject videoFile = videos.getJSONObject(index).getJSONArray("video_files").getJSONObject(0);
                        String id = String.valueOf(videoFile.getInt("id"));
                        String link = videoFile.getString("link");
                        String previewLink = videoFile.getString("link");
                        // The same link serves as both the main and the preview
                        // URL.
                        videoTask.pending.add(new ThemeInfo(id, link, previewLink, 0));
                    }
                    // On a JSONException this line and the next are skipped.
                    // Entries already added to pending stay there, and the
                    // category is not published.
                    videoTask.category.items = videoTask.pending;
                    MyApplication.favoriteThemes.add(videoTask.category);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
            default: {
                JsonRequestTask imageTask = (JsonRequestTask) target;
                imageTask.getClass();
                try {
                    JSONArray hits = new JSONObject(response).getJSONArray("hits");
                    for (int index = 0; index < hits.length(); index++) {
                        JSONObject hit = hits.getJSONObject(index);
                        String id = String.valueOf(hit.getInt("id"));
                        String imageUrl = hit.getString("largeImageURL");
                        // The same largeImageURL serves as both the main and the
                        // preview URL.
                        String previewUrl = hit.getString("largeImageURL");
                        imageTask.pending.add(new ThemeInfo(id, imageUrl, previewUrl, 0));
                    }
                    imageTask.category.items = imageTask.pending;
                    MyApplication.cachedThemes.add(imageTask.category);
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
                break;
            }
        }
    }

    /** Kinds 0 and 3: keeps a copy of the picked picture, which the picker only lends. */
    public void onImagePicked(Uri uri) {
        Activity activity = (Activity) target;
        long now = System.currentTimeMillis();
        File copy = new File(kind == 3 ? MyApplication.diyBackgroundCopyPath : MyApplication.diyThemeCopyPath, now + ".jpg");
        copy.getParentFile().mkdirs();
        try (InputStream in = activity.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        if (kind == 3) {
            activity.getSharedPreferences("theme", Activity.MODE_PRIVATE).edit().putBoolean("DiyBg", true).putString("dialpadBgPath", copy.getPath()).apply();
        } else {
            // Stored newest first, so the new theme is the first one after the DIY card.
            new ThemeLoader(activity, 0).addTheme("DIY " + now, copy.getPath(), now);
            SplashActivity.loadDiyThemes();
        }
    }
}
