/*
 * Drives the close-card confirmation. The state starts with its first flag false; a yes click sets
 * that flag true and runs the close in a coroutine with errorHandler, while a no click opens
 * support instead.
 */
package app.cardblock.blockdialog

import analytics.CardBlockAnalytics
import checks.handlers.ScreenErrorHandler
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.cardblockv3.domain.interactor.CardBlockInteractor
import ru.telvoro.cardblockv3.presentation.model.CardCloseEvent
import ru.telvoro.cardblockv3.presentation.model.CardCloseState
import ru.telvoro.cardblockv3.presentation.model.SuccessEntryType
import ru.telvoro.cardblockv3.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel

class CardCloseViewModel(
    internal val router: Router,
    private val cardBlockInteractor: CardBlockInteractor,
    private val cardBlockAmplitudeAnalytics: CardBlockAnalytics,
    private val card: Card
) : BaseViewModel<CardCloseState, CardCloseEvent>(
    CardCloseState(
        false,
        card.isCreditCard()
    )
) {

    private val errorHandler = ScreenErrorHandler(this, 23)

    override fun perform(viewEvent: CardCloseEvent) {
        when (viewEvent) {
            CardCloseEvent.OnYesClick -> {
                // The flag is set before the coroutine starts, so the state changes even if
                // closing fails later.
                updateState(CardCloseState(true, card.isCreditCard()))
                launchCoroutine(errorHandler) { cardCloseProcess(card) }
            }
            CardCloseEvent.OnNoClick -> router.openSupport()
        }
    }

    /**
     * Steps run in order, so if closeCard throws, neither the close tracking nor the CLOSE_CARD
     * success screen happens.
     */
    private suspend fun CoroutineScope.cardCloseProcess(card: Card) {
        cardBlockInteractor.closeCard(card)
        cardBlockAmplitudeAnalytics.trackCardClose(card)
        router.openSuccessScreen(card, SuccessEntryType.CLOSE_CARD)
    }
}
