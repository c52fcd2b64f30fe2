package app.common;

/**
 * The app's string helper (an R8 outline): three texts joined.
 */
public final class StringUtil {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
