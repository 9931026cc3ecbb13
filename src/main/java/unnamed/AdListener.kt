package unnamed

/**
 * The launch screen's side of the ad layer's start (AdManager.initAds): what the ad layer reports
 * while it starts.
 */
interface AdListener {
    fun uMengInitComplete()

    /** The ad configuration is loaded. */
    fun adInitComplete()

    /** The privacy agreement is to be asked for before the ad layer starts. */
    fun showPrivacy()

    /** The start is done: the launch screen goes on to the main screen. */
    fun splashToMain()

    fun updateChannel(channel: String)
}
