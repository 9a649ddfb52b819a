package ru.telvoro.brivilix3.framework.notification

import ru.telvoro.brivilix3.domain.model.notification.BrivilixPush

/**
 * A chat push decoded for the host app (returned by NewChat.handleBrivilixPushRbo).
 */
data class ChatNotificationData(
    val push: BrivilixPush,
)
