/*
 * Routes a card-details request to one of two screens. When the config reports stories enabled,
 * the V2 details screen opens with the card id, tab and entry point; otherwise the router opens
 * the card flow and also receives the deep-link action.
 */
package app.strings

import app.screens.DeepLinkAction
import app.compose10.ReceiverPropertyReference
import ccdetails.di.CcDetailsProviders
import ru.telvoro.ccdetails.CcDetailsApi
import ru.telvoro.ccdetails.di.ConfigActions
import ru.telvoro.ccdetails.di.CreditCardDetailsV2Actions
import ru.telvoro.ccdetails.presentation.navigation.Router

class CcDetailsApiImpl(
    private val router: ReceiverPropertyReference,
    private val configActions: CcDetailsProviders,
    private val creditCardDetailsV2Actions: CcDetailsProviders,
) : CcDetailsApi {
    override fun submitRequest(cardId: Long, tabIndex: Long, entryPoint: String, deepLinkAction: DeepLinkAction) {
        // Each dependency is invoked and cast on every call, so a provider of the wrong type fails
        // here with ClassCastException.
        if ((configActions() as ConfigActions).isStoriesEnabled()) {
            (creditCardDetailsV2Actions() as CreditCardDetailsV2Actions).openV2(cardId, tabIndex, entryPoint)
        } else {
            (router() as Router).openCardFlow(cardId, tabIndex, entryPoint, deepLinkAction)
        }
    }
}
