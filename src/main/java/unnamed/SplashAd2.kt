package unnamed

/** A screen that refreshes when the ad configuration is loaded (AdInitializer.registerRefresh). */
interface SplashAd2 {
    fun refresh()
}
