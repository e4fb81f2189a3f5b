package es.braratra.ui.utils;

public class ParseUtil {

    /**
     * Returns null instead of throwing for null, empty, non-numeric or out-of-int-range input.
     */
    public static Integer parseIntNullSafe(String intString) {
        try {
            return Integer.parseInt(intString);
        } catch (Exception ignored) {
            // Nothing to do here if we can't parse
        }
        return null;
    }

}
