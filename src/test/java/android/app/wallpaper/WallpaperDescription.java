// Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class; SDK 35's android-all lacks it,
// so WallpaperManager cannot even load without this empty placeholder on the test class path.
package android.app.wallpaper;

public final class WallpaperDescription {
}
