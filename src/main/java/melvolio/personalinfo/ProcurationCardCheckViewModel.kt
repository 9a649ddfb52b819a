/*
 * Shows a card check screen built from the pending search request held by the interactor. On
 * creation it puts the card name and the principal's full name into the state, or goes back right
 * away when there is no request. Each later event only navigates, through one router call.
 */
package melvolio.personalinfo

import ru.telvoro.belbevik.domain.interactor.AuthNtbInteractor
import ru.telvoro.belbevik.presentation.model.authntb.ProcurationCardCheckEvent
import ru.telvoro.belbevik.presentation.model.authntb.ProcurationCardRequestState
import ru.telvoro.belbevik.presentation.navigation.AuthNtbRouter
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class ProcurationCardCheckViewModel(
    private val interactor: AuthNtbInteractor,
    private val router: AuthNtbRouter,
) : BaseViewModel() {

    init {
        interactor.getSearchRequest()?.let { request ->
            updateState(ProcurationCardRequestState(request.cardName, request.principal.getFullName()))
        } ?: run {
            router.goBack()
        }
    }

    fun onEvent(viewEvent: ProcurationCardCheckEvent) {
        when (viewEvent) {
            ProcurationCardCheckEvent.ContinueClicked -> router.goBack()
            ProcurationCardCheckEvent.CancelClicked -> {
                with(getStateData()) {
                    // The cast holds only when init found a search request and stored a
                    // ProcurationCardRequestState.
                    router.openCardScreen((this as ProcurationCardRequestState).principalFullName)
                }
            }

            ProcurationCardCheckEvent.BackClicked -> {
                router.openSuccessScreen()
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        onEvent(event as ProcurationCardCheckEvent)
    }
}
