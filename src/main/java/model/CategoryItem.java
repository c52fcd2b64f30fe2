package model;

import java.util.ArrayList;

/**
 * A named group of themes from the online catalogue: the category searched for and the themes
 * the reply listed.
 */
public final class CategoryItem {
    /** The live-theme (video) categories, asked for at start. */
    public static final String[] categories = {"nature", "ocean", "city", "sunset", "flowers", "rain", "space",
            "fire", "snow", "forest", "beach", "night", "clouds", "abstract"};
    /** The wallpaper (image) categories, asked for at start. */
    public static final String[] wallpaperCategories = {"nature", "animals", "mountains", "flowers", "cars", "sky", "love",
            "music", "sports", "travel", "food", "architecture", "art", "beach", "space"};

    public String name;
    public ArrayList items = new ArrayList();
}
