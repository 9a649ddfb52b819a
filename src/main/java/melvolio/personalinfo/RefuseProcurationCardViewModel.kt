/*
 * Runs the screen for refusing a procuration card, starting from a state that carries only the
 * principal's full name. Return just closes the screen. Apply-for-another sets the cancel button
 * to loading, launches the refusal request in a coroutine, then closes the screen and opens the
 * check screen.
 */
package melvolio.personalinfo

import ru.telvoro.belbevik.domain.interactor.AuthNtbInteractor
import ru.telvoro.belbevik.presentation.model.authntb.RefuseProcurationCardEvent
import ru.telvoro.belbevik.presentation.model.authntb.RefuseProcurationCardState
import ru.telvoro.belbevik.presentation.navigation.AuthNtbRouter
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.core.mvvm.CoreViewEvent

class RefuseProcurationCardViewModel(
    internal val interactor: AuthNtbInteractor,
    private val router: AuthNtbRouter,
    principalFullName: String
) : BaseViewModel(
    RefuseProcurationCardState(principalFullName = principalFullName)
) {
    fun onEvent(viewEvent: RefuseProcurationCardEvent) {
        when (viewEvent) {
            RefuseProcurationCardEvent.ReturnClicked -> router.close()
            RefuseProcurationCardEvent.ApplyForAnotherClicked -> {
                // The cast assumes the current state is still the RefuseProcurationCardState given
                // to the constructor.
                updateState { (it as RefuseProcurationCardState).copy(isCancelButtonLoading = true) }
                launchCoroutine(
                    object : ConsumerForAll {
                        // Failures of refuseProcurationCard are dropped: no error is shown and the
                        // cancel button keeps loading.
                        override fun consume(exception: RmException) = Unit
                    }
                ) {
                    interactor.refuseProcurationCard()
                }
                // Navigation runs as soon as the coroutine is launched and does not depend on the
                // refusal result.
                router.close()
                router.openCheckScreen()
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        onEvent(event as RefuseProcurationCardEvent)
    }
}
