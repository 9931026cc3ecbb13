package unnamed

/** Listener of a feed ad, handed by a screen through AdHost.adStartFeed to the ad layer. */
interface AdGroupCallback
