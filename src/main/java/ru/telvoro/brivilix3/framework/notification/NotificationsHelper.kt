package ru.telvoro.brivilix3.framework.notification

import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import ru.telvoro.brivilix3.domain.model.notification.BrivilixPush
import ru.telvoro.brivilix3.domain.type.ClientType
import ru.telvoro.brivilix3.external.ChatMessageCounterObserver

/**
 * Chat notification state: whether the support chat and the premium chat screens are on screen
 * now (set by the screens as they start and stop, read by the history stores).
 */
object NotificationsHelper {

    @Volatile
    private var chatActive = false

    @Volatile
    private var premiumChatActive = false

    /** Receives the total unread counter; set by NewChat.setMessageCounterObserver, null clears it. */
    @Volatile
    var totalMessagesCounterObserver: ChatMessageCounterObserver? = null

    fun setChatActive(active: Boolean) {
        chatActive = active
    }

    fun isChatActive(): Boolean = chatActive

    fun setPremiumChatActive(active: Boolean) {
        premiumChatActive = active
    }

    fun isPremiumChatActive(): Boolean = premiumChatActive

    /** Removes the app's notifications already shown in the status bar. */
    fun clearNotifications(context: Context) {
        NotificationManagerCompat.from(context).cancelAll()
    }

    /** Forgets the session's screen state (called when the chat session is destroyed). */
    fun clear() {
        chatActive = false
        premiumChatActive = false
    }

    /**
     * Builds the notification extras for a chat push. The push keys are not known here, so no
     * payload is recognised and null (not a chat push) is returned.
     */
    @Suppress("UNUSED_PARAMETER")
    fun createNotificationBundle(context: Context, clientType: ClientType, data: Map<String, String>): Bundle? = null

    /** Same as [createNotificationBundle] for the RBO variant; null when the push is not a chat push. */
    @Suppress("UNUSED_PARAMETER")
    fun createNotificationData(context: Context, data: Map<String, String>): ChatNotificationData? = null
}

/**
 * A chat push decoded for the host app (returned by NewChat.handleBrivilixPushRbo).
 */
data class ChatNotificationData(
    val push: BrivilixPush,
)
