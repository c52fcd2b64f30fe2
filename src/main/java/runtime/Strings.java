package runtime;

/**
 * The app's string-building helper: a builder holding two texts.
 */
public final class Strings {
    public static StringBuilder startBuilder(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }
}
