/*
 * Builds a log line from a message followed by key/value pairs. Pairs are joined by commas, and an
 * unpaired last element is appended as it is. debug runs this formatting only while debugEnabled
 * is set.
 */
package unnamed;

public class LogUtils {

    public static boolean debugEnabled = false;

    public static String formatMessage(String message, Object... keyValuePairs) {
        // Only the case where both arguments are null returns early; a null message alone is
        // formatted with a dash in its place.
        if (message == null && keyValuePairs == null) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        sb.append(String.format("", message == null ? "-" : message));

        if (keyValuePairs != null) {
            int separatorIndex = 0;
            int pairCount = keyValuePairs.length;
            
            // Walks the array two at a time and stops before a lone last element. A comma follows
            // a pair only when more elements come after it. With five elements, the pairs at 0 and
            // 2 each get a comma, then element 4 is appended unpaired. With four elements, only
            // the first pair gets one.
            for (; separatorIndex + 1 < keyValuePairs.length; separatorIndex += 2) {
                Object key = keyValuePairs[separatorIndex];
                Object value = keyValuePairs[separatorIndex + 1];
                sb.append(joinPair(key, value));
                if (separatorIndex + 1 < pairCount - 1) {
                    sb.append(",");
                }
            }

            // True only for an odd-length array, where the loop stops with the index on the last
            // element.
            if (separatorIndex == keyValuePairs.length - 1) {
                sb.append(keyValuePairs[separatorIndex]);
            }
        }

        return sb.toString();
    }

    public static void debug(String message, Object... keyValuePairs) {
        if (debugEnabled) {
            formatMessage(message, keyValuePairs);
        }
    }

    public static String joinPair(Object key, Object value) {
        return String.format("", key == null ? "" : key, value == null ? "" : value);
    }
}
