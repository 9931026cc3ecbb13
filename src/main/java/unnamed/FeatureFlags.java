/*
 * Holds two global mutable boolean switches, both false by default.
 */
package unnamed;

public class FeatureFlags {
    public static boolean verboseEnabled;

    public static boolean debugEnabled;
}
