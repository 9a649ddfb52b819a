/*
 * Creates the notification channels described by a list of channel entities in one call.
 */
package ru.telvoro.taltanix.infrastructure.notification

import ru.telvoro.businessmodel.push.NotificationChannelEntity

internal interface NotificationChannelsInitializer {
    fun createChannels(channels: List<NotificationChannelEntity>)
}
