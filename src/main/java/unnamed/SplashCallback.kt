package unnamed

/** The launch screen's name for [AdListener]. */
interface SplashCallback : AdListener
