package unnamed

import android.content.Context

/**
 * What the app hands to the ad layer with its channel and version (AdManager.createConfig, kept
 * in ServiceInfo's scope): the user id for the ad networks. ServiceScope, InjectConfig and
 * ChannelNameProvider are one thing under the names its users give it.
 */
interface ServiceScope

interface InjectConfig : ServiceScope {
    fun provideChannel(ctx: Context): String
}

interface ChannelNameProvider : InjectConfig
