package text;

/**
 * The app's string-building helpers: a builder started with a text, and two parts appended to a
 * builder.
 */
public final class PathJoiner {
    public static StringBuilder begin(String start) {
        return new StringBuilder(start);
    }

    public static String join(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
