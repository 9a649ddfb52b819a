/*
 * Serves the card PIN API by passing each call to a router or an interactor, both obtained from
 * provider functions at call time, while reset clears the shared CardPinSession state directly.
 */
package cardpin.api

import kotlinx.coroutines.flow.Flow


import ru.telvoro.businessmodel.cardpin.CardPinEntryPoint
import ru.telvoro.cardpinv2.CardPinApi
import ru.telvoro.cardpinv2.domain.interactor.CardPinInteractor
import ru.telvoro.cardpinv2.presentation.navigation.Router

internal class CardPinApiImpl(
    private val router: () -> Router,
    private val interactor: () -> CardPinInteractor
) : CardPinApi {
    override suspend fun checkPinChangeAvailable(
        accountId: Long
    ) {
        interactor().submitPin(accountId)
    }

    override fun reset() {
        CardPinSession.state = null
    }

    override fun openPinScreen(
        accountId: Long,
        cardPan: String,
        entryPoint: CardPinEntryPoint
    ) {
        router().openCardPinForResult(
            accountId,
            cardPan,
            entryPoint
        )
    }

    override fun events(): Flow<*> {
        return interactor().getStateFlow()
    }
}
