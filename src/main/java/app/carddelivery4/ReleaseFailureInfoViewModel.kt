/*
 * Screen model for the card-release failure info. On creation it fetches the failure message for
 * requestId and puts it into state, and a close event closes the router.
 */
package app.carddelivery4

import app.carddelivery.state.CardReleaseFailureInfoViewState
import carddelivery.events.OnCloseClick
import ru.telvoro.carddeliverytracking.CyleViaActions
import ru.telvoro.carddeliverytracking.MainActions
import ru.telvoro.carddeliverytracking.presentation.event.CardReleaseFailureInfoViewEvent
import ru.telvoro.carddeliverytracking.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel

class ReleaseFailureInfoViewModel(
    private val requestId: Long,
    internal val router: Router,
    private val deactivationActions: CyleViaActions,
    private val mainActions: MainActions,
) : BaseViewModel<CardReleaseFailureInfoViewState, CardReleaseFailureInfoViewEvent>() {

    init {
        // ErrorHandlerByCode(0) does nothing with failures, so an error leaves the message
        // unchanged and is not logged.
        launchCoroutine(ErrorHandlerByCode(0)) {
            deactivationActions.getDeactivationFailureMessage(requestId)
                .onSuccess {
                    // Only a successful result updates state, copying the current state with just
                    // the message replaced.
                    transformState(
                        transform = { state -> state.copy(message = it) },
                    )
                }
        }
    }

    override fun perform(viewEvent: CardReleaseFailureInfoViewEvent) {
        when (viewEvent) {
            is OnCloseClick -> router.close()
        }
    }
}
