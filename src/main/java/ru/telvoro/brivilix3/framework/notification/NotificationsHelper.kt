package ru.telvoro.brivilix3.framework.notification

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Chat notification state: whether the support chat and the premium chat screens are on screen
 * now (set by the screens as they start and stop, read by the history stores).
 */
object NotificationsHelper {

    @Volatile
    private var chatActive = false

    @Volatile
    private var premiumChatActive = false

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
}
