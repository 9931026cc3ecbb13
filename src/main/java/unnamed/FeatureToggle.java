/*
 * Holds one on/off flag behind a single shared instance; the flag is static, so every reference
 * sees the same value.
 */
package unnamed;

public final class FeatureToggle {
    private static boolean enabled;

    public static final FeatureToggle INSTANCE = new FeatureToggle();

    private FeatureToggle() {
    }

    public final void setEnabled(boolean enabled) { this.enabled = enabled; }


    public final boolean isEnabled() { return this.enabled; }


}
