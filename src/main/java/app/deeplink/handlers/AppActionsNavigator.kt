/*
 * Maps a deep-link target straight to an AppActions screen, chosen by the kind index, without
 * checking app state. All of the work happens in canNavigate, which opens a screen on every path
 * and returns true. navigate always returns false, and navigateTo does nothing. A kind outside the
 * four named constants falls through to the map screen.
 */
package app.deeplink.handlers

import android.net.Uri
import ru.telvoro.businessmodel.deeplink.DeepLinkTarget
import ru.telvoro.deeplink.AppActions
import ru.telvoro.deeplink.DeepLinkNavigator

/**
 * Навигация по диплинкам через [AppActions] без проверки состояния приложения.
 * Вариант навигации задаётся индексом [kind].
 */
class AppActionsNavigator(
    private val appActions: AppActions,
    private val kind: Int,
) : DeepLinkNavigator {
    override fun navigateTo(messageId: String, token: String) { /* no-op */ }
    override fun canNavigate(target: DeepLinkTarget): Boolean = when (kind) {
        NAV_HELP -> { appActions.openHelpScreen(); true }
        NAV_RECOMMENDATION -> {
            // A dialogId that is missing or not a number becomes null instead of failing.
            val dialogId = target.data["dialogId"] as String?
            appActions.openRecommendationsScreen(dialogId?.toLongOrNull())
            true
        }
        NAV_TRANSFER -> {
            // The text is URL-decoded, so "a%20b" becomes "a b". Text without a bot_command opens
            // the order screen, text with a bot_command opens the payment template, and no text
            // opens the recommendations screen.
            val text = (target.data["text"] as String?)?.let { Uri.decode(it) }
            val botCommand = target.data["bot_command"] as String?
            when {
                !text.isNullOrEmpty() && botCommand.isNullOrEmpty() -> appActions.openOrderScreen(text)
                !text.isNullOrEmpty() && !botCommand.isNullOrEmpty() -> appActions.openPaymentTemplate(text, botCommand)
                else -> appActions.openRecommendationsScreen()
            }
            true
        }
        NAV_TRANSFER_ACCOUNT -> {
            // The operatorId is passed as it is, while the dialogId is parsed to a Long, or null
            // if it is missing or not numeric.
            val operatorId = target.data["operatorId"] as String?
            val dialogId = target.data["dialogId"] as String?
            appActions.openAccountOrCard(dialogId?.toLongOrNull(), operatorId)
            true
        }
        else -> {
            // Any kind other than the four constants opens the map screen.
            appActions.openMapScreen()
            true
        }
    }
    override fun navigate(target: DeepLinkTarget): Boolean = false

    companion object {
        const val NAV_HELP = 0
        const val NAV_RECOMMENDATION = 1
        const val NAV_TRANSFER = 2
        const val NAV_TRANSFER_ACCOUNT = 3
    }
}
