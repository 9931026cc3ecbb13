package unnamed

/**
 * Passes the value on to [AdListener.updateChannel].
 */
suspend fun updateChannelLambda(
    channel: AdListener,
    value: String
) {
    channel.updateChannel(value)
}
