/*
 * Opens PIN entry for a card named in the deep link after looking the card up in the main products
 * cache inside a coroutine on appScope. handleTarget returns true as soon as the coroutine is
 * launched, before the lookup ends, so true means the work was started, not that PIN entry opened.
 * A card that is not found opens nothing. NAV_CACHE requires both cardId and action, while any
 * other variant requires only cardId and passes a possibly null action to
 * CardPinEntryPoint.fromValue.
 */
package app.deeplink.handlers

import coroutines.launchSafely
import errors.CoroutineErrorHandler
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.businessmodel.cardpin.CardPinEntryPoint
import ru.telvoro.businessmodel.deeplink.DeepLinkTarget
import ru.telvoro.deeplink.AppActions
import ru.telvoro.deeplink.BottomNavBarActions
import ru.telvoro.deeplink.MainProductsCacheActions

/** Обработчик диплинков карты: по cardId и action запускает обработку в [appScope]. */
class CardDeepLinkHandler(
    appActions: AppActions,
    private val bottomNavBarActions: BottomNavBarActions,
    private val mainProductsCacheActions: MainProductsCacheActions,
    private val appScope: CoroutineScope,
    private val variant: Int,
) : AuthorizedDeepLinkHandler(appActions) {
    override fun handleTarget(target: DeepLinkTarget): Boolean {
        return when (variant) {
            NAV_CACHE -> {
                // A cardId that is missing or not a Long, such as "abc", becomes null, and the
                // branch then returns false without launching.
                val cardId = (target.data["cardId"] as String?)?.toLongOrNull()
                val currency = target.data["action"] as String?
                if (cardId == null || currency == null) {
                    return false
                }
                // The error handler given to launchSafely has an empty body, so nothing is done
                // with any error it receives.
                appScope.launchSafely(CoroutineErrorHandler {}) {
                    val card = mainProductsCacheActions.getById(cardId)
                    if (card != null) {
                        appActions.openCardPinEntry(card, CardPinEntryPoint.fromValue(currency))
                    }
                }
                true
            }
            else -> {
                // Only cardId is required here, and the action may be null when it reaches
                // fromValue.
                val cardId = (target.data["cardId"] as String?)?.toLongOrNull() ?: return false
                val currency = target.data["action"] as String?
                appScope.launchSafely(CoroutineErrorHandler {}) {
                    val card = mainProductsCacheActions.getById(cardId)
                    if (card != null) {
                        appActions.openCardPinEntry(card, CardPinEntryPoint.fromValue(currency))
                    }
                }
                true
            }
        }
    }

    companion object {
        private const val NAV_CACHE = 0
    }
}
