/*
 * Holds one required filter string and reports whether it equals one entry of a comma-separated
 * candidate, after all spaces are removed from the candidate. An empty filter accepts every
 * candidate. copy, equals and hashCode depend only on the stored value.
 */
package unnamed;

import java.util.regex.Pattern;

/**
 * Matches when the value is one of the entries of a comma-separated list;
 * an empty value matches everything.
 */
public class CommaSeparatedFilter implements TokenFilter {

    private static final Pattern SPACE_PATTERN = Pattern.compile(" ");
    private static final Pattern COMMA_PATTERN = Pattern.compile(",");
    private final String value;

    public CommaSeparatedFilter(String value) {
        // Rejecting null here lets matches, equals and hashCode use value without null checks.
        if (value == null) {
            throw new IllegalArgumentException();
        }
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return getValue();
    }

    @Override
    public TokenFilter copy() {
        return new CommaSeparatedFilter(getValue());
    }

    @Override
    public boolean matches(String candidate) {
        // An empty filter returns true before the candidate is read, so even a candidate with no
        // entries passes.
        if ("".equals(value)) {
            return true;
        }
        //Remove spaces between commas and between the string and the commas
        String userStr = SPACE_PATTERN.matcher(candidate).replaceAll("");
        String[] userStrArr = COMMA_PATTERN.split(userStr);
        for (String item : userStrArr) {
            if ((value.equals(item))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CommaSeparatedFilter that = (CommaSeparatedFilter) o;
        return value.equals(that.value);
    }
}
