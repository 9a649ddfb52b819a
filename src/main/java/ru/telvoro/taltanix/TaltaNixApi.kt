package ru.telvoro.taltanix

import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.push.NotificationChannelEntity
import ru.telvoro.businessmodel.push.PushStatusRequest

/**
 * Public API of the push module; members as its implementation (app.push.TaltaNixApiImpl)
 * overrides them.
 */
interface TaltaNixApi {
    fun getServiceChannelId(): String
    fun initChannels(channels: List<NotificationChannelEntity>)
    fun stopPush()
    fun initPushSdk()
    fun isChannelEnabled(channelId: String): Boolean
    fun observeNotifications(): Flow<*>
    fun enablePush()
    fun sendPushStatus(request: PushStatusRequest)
}
