/*
 * Opens card details for the card id carried in a deep link, looking the card up in the products
 * cache on an app-wide coroutine.
 */
package app.deeplink.handlers

import address.details.handler.MapErrorFilter
import app.error2.RmExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.telvoro.businessmodel.deeplink.DeepLinkTarget
import ru.telvoro.deeplink.AppActions
import ru.telvoro.deeplink.MainProductsCacheActions

internal class ActionButton2(
    private val appScope: CoroutineScope,
    appActions: AppActions,
    private val mainProductsCacheActions: MainProductsCacheActions
) : AuthorizedDeepLinkHandler(appActions) {

    override fun handleTarget(target: DeepLinkTarget): Boolean {
        // A missing "cardId", or one that does not parse as a Long, rejects the link before
        // anything is launched.
        val accountId = (target.data["cardId"] as String?)?.toLongOrNull() ?: return false

        // Failures inside the coroutine go to the given exception handler rather than to the
        // caller.
        appScope.launch(RmExceptionHandler(MapErrorFilter(18))) {
            // Reload the products cache once if the card is not found
            val product = mainProductsCacheActions.refreshById(accountId) ?: run {
                mainProductsCacheActions.loadAll()
                mainProductsCacheActions.refreshById(accountId)
            }
            product?.let {
                appActions.openCardDetails(it.cardIdV2, null)
            }
        }
        // Returns true as soon as the lookup is launched, so the link counts as handled even if
        // the card is never found and nothing opens.
        return true
    }
}
