/*
 * Supplies a Joda-Time zone provider that offers only the UTC zone.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

import org.joda.time.DateTimeZone;

public final class UtcZoneProvider implements TimeZoneProvider {
    private static final Set<String> UTC_IDS = Collections.singleton("UTC");

    @Override // unnamed.TimeZoneProvider
    public Set<String> getAvailableIDs() {
        return UTC_IDS;
    }

    @Override // unnamed.TimeZoneProvider
    public DateTimeZone forID(String str) {
        // The match ignores case, so "utc" also yields UTC, while any other ID, including null,
        // yields null.
        if ("UTC".equalsIgnoreCase(str)) {
            return DateTimeZone.UTC;
        }
        return null;
    }
}
