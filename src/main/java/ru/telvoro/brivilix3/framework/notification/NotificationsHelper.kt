package ru.telvoro.brivilix3.framework.notification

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
}
