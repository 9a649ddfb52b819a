/*
 * Backs the card-closing confirmation screen. A "no" answer sends the user to the result screen
 * through the router. A "yes" answer starts a coroutine that closes the card described by the
 * injected entity and then reinitialises the main products cache. Events arrive through perform,
 * which hands them to handleEvent.
 */
package app.async.work

import sybeza.bottomsheet.ViewModelErrorConsumer
import ru.telvoro.garronia.CardCloseActions
import ru.telvoro.garronia.MainProductsCacheActions
import ru.telvoro.garronia.domain.entity.CardInfoEntity
import ru.telvoro.garronia.presentation.model.closecard.CardCloseEvent
import ru.telvoro.garronia.presentation.model.closecard.CardCloseState
import ru.telvoro.garronia.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class CardCloseViewModel(
    private val cardInfoEntity: CardInfoEntity,
    private val cardCloseActions: CardCloseActions,
    internal val router: Router,
    private val mainCacheActions: MainProductsCacheActions,
) : BaseViewModel<CardCloseState, CoreViewEvent>(
    initialState = CardCloseState.Initial(),
) {

    private val scope = ViewModelErrorConsumer(this, 1)

    fun handleEvent(viewEvent: CardCloseEvent) {
        when (viewEvent) {
            CardCloseEvent.NoButtonClick -> {
                router.openResult()
            }
            CardCloseEvent.YesButtonClick -> {
                launchCoroutine(scope) {
                    cardCloseActions.close(cardInfoEntity.id, cardInfoEntity.isMain, false, cardInfoEntity.applID)
                    // The cache is reinitialised only after close returns. If close throws, reInit
                    // is not reached.
                    mainCacheActions.reInit()
                }
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // The cast throws ClassCastException for any CoreViewEvent that is not a CardCloseEvent,
        // so only this screen's events may be sent here.
        handleEvent(event as CardCloseEvent)
    }
}
