/*
 * Two static helpers. One starts a ShortcutInfo.Builder for the photo dialer home activity under
 * the fixed id pinned-shortcut, and the other sets the MIME types an editor accepts as rich
 * content.
 */
package app.theme;

import android.content.pm.ShortcutInfo;
import android.view.inputmethod.EditorInfo;

import com.galdalia.colorcallershow.caller.PhotoPhoneDialerHomeActivity;

public abstract class ShortcutUtils {
    public static ShortcutInfo.Builder createPinnedShortcutBuilder(PhotoPhoneDialerHomeActivity photoPhoneDialerHomeActivity) {
        return new ShortcutInfo.Builder(photoPhoneDialerHomeActivity, "pinned-shortcut");
    }

    public static void setContentMimeTypes(EditorInfo editorInfo, String[] mimeTypes) {
        editorInfo.contentMimeTypes = mimeTypes;
    }
}
