/*
 * Forwards ValbeLixApi calls to a router and an interactor that are resolved lazily: each call
 * invokes its lambda again rather than holding an instance.
 */
package valbelix.bridge

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.valbelix.ValbeLixApi
import ru.telvoro.valbelix.domain.interactor.ValbeLixInteractor
import ru.telvoro.valbelix.presentation.navigation.Router

class ValbeLixApiImpl(
    private val router: () -> Router,
    private val ccCardInteractor: () -> ValbeLixInteractor
) : ValbeLixApi {

    override fun startChangeLimit(cardDetails: Card) {
        router.invoke().openCardDetails(cardDetails)
    }

    override suspend fun confirmChangeLimit(cardId: String) {
        // Suspends until fetchCardLimit finishes; any value it returns is discarded.
        ccCardInteractor.invoke().fetchCardLimit(cardId)
    }

}
