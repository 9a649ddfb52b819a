/*
 * Handles the card-block confirmation screen. One event navigates to delivery methods. The other
 * marks the closing state and starts a coroutine, which either blocks the card and opens the
 * success screen or, when `shouldBlock` is false, sets the state back.
 */
package tortezo.presentation

import calremex.CardCloseState
import app.callbacks3.ViewModelErrorCallback
import ru.telvoro.tortezo.CardBlockActions
import ru.telvoro.tortezo.data.datastorage.TorteZoDataStorage
import ru.telvoro.tortezo.presentation.navigation.Router
import ru.telvoro.tortezo.presentation.ui.alternative.event.CardCloseEvent
import ru.telvoro.core.mvvm.typed.BaseViewModel

/**
 * VM экрана подтверждения блокировки карты при её удалении
 */
class CardBlockViewModel(
    internal val router: Router,
    internal val cardBlockActions: CardBlockActions,
    private val torteZoDataStorage: TorteZoDataStorage,
    private val shouldBlock: Boolean,
) : BaseViewModel<ru.telvoro.core.mvvm.CoreViewState, CardCloseEvent>() {

    /**
     * Evaluated at construction, so a missing stored card throws before any event is handled.
     */
    val card = requireNotNull(torteZoDataStorage.getCard())
    val updateTrigger = ViewModelErrorCallback(this)

    override fun perform(viewEvent: CardCloseEvent) {
        when (viewEvent) {
            CardCloseEvent.NakedClick -> router.navigateToDeliveryMethods()
            CardCloseEvent.ClosedNowClick -> {
                // The state is set to true before the coroutine starts. It is set back to false
                // only in the non-blocking branch.
                updateState(CardCloseState(true))
                launchCoroutine(updateTrigger) {
                    if (shouldBlock) {
                        cardBlockActions.blockCard()
                        // Runs only after `blockCard` returns without throwing.
                        router.navigateToResultSuccess()

                    } else {
                        updateState(CardCloseState(false))

                    }
                }
            }
        }
    }

    private companion object {
        const val INITIAL_STATE = 0
    }
}
