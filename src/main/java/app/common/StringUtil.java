package app.common;

/**
 * The app's string helper: three texts joined.
 */
public final class StringUtil {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
