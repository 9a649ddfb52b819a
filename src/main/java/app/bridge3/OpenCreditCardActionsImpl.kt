/*
 * Supplies credit card adapters and loaders by delegating to the API from galveViaApi, which is
 * fetched again on each call; the suspend functions wait on reactive results through await.
 */
package app.bridge3

import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.sylefen.OpenCreditCardActions
import app.ui.compose19.await

class OpenCreditCardActionsImpl : OpenCreditCardActions {
    override fun getCardsAdapter(): DelegateAdapter =
        AppDependencies3.galveViaApi().cardsAdapter()

    override fun getCardOffersAdapter(): DelegateAdapter =
        AppDependencies3.galveViaApi().cardOffersAdapter()

    override suspend fun loadCreditCards() =
        AppDependencies3.galveViaApi().creditCards().await()

    override suspend fun loadCardOffers() =
        AppDependencies3.galveViaApi().cardOffers().await()

    /**
     * Maps the submit result to Unit, so callers learn only whether it completed or failed.
     */
    override suspend fun submitCreditCard() =
        AppDependencies3.galveViaApi().submitSingle()
            .map { Unit }
            .await()
}
