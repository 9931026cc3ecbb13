package unnamed

/**
 * The switch that keeps all ads away from this device (a blocked device); the ad service sets it,
 * and it is kept in the key-value store. With it on, no ad is asked for and the launch screen goes
 * straight to the main screen.
 */
object AdBlocker {
    const val KEY = "ad_blocked"

    private var blocked = false

    @JvmStatic
    fun isBlocked(): Boolean = blocked

    fun isActive(): Boolean = blocked

    /** Reads the switch again from the store. */
    fun refresh() {
        blocked = ConfigStore2.getBoolean(KEY, false)
    }
}
