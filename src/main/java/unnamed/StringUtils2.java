/*
 * isNonBlank returns false for null, empty, whitespace-only or literal "null" input, and true
 * otherwise.
 */
package unnamed;

public final class StringUtils2 {
    public static Boolean isNonBlank(String string) {
        // The "null" test is exact and untrimmed: "  " gives false and "null" gives false, but "
        // null " gives true.
        if (string == null || string.length() == 0 || string.trim().length() == 0 || "null".equals(string) || string.equals("")) {
            return false;
        }
        return true;
    }
}
