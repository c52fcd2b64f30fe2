package helper;

/** The string-building step R8 outlined from the app's concatenations. */
public final class StringUtils {
    /** A builder already holding first then second. */
    public static StringBuilder builderOf(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }
}
