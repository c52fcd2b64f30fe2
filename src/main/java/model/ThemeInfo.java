package model;

import com.galdalia.colorcallershow.R;

/**
 * One caller-screen theme: its name (also the stored file's base name), its thumbnail and the
 * address of its media (a URL to download, or a local path for DIY themes). The static arrays
 * are the sample caller that the previews show, indexed by list position.
 */
public final class ThemeInfo {
    public static final String[] names = {"Emma Wilson", "Liam Brown", "Olivia Davis", "Noah Miller", "Ava Moore", "Lucas Taylor", "Mia Clark"};
    public static final String[] numbers = {"+1 202 555 0101", "+1 202 555 0102", "+1 202 555 0103", "+1 202 555 0104", "+1 202 555 0105", "+1 202 555 0106", "+1 202 555 0107"};
    public static final int[] portraits = {R.drawable.portrait_1, R.drawable.portrait_2, R.drawable.portrait_3, R.drawable.portrait_4,
            R.drawable.portrait_5, R.drawable.portrait_6, R.drawable.portrait_7};

    public final String name;
    public final String thumbUrl;
    public final String videoUrl;
    public final String downloadUrl;
    public final String path;
    public final int type;

    public ThemeInfo(String name, String thumbUrl, String path) {
        this(name, thumbUrl, path, 0);
    }

    public ThemeInfo(String name, String thumbUrl, String url, int type) {
        this.name = name;
        this.thumbUrl = thumbUrl;
        this.videoUrl = url;
        this.downloadUrl = url;
        this.path = url;
        this.type = type;
    }
}
