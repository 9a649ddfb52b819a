/*
 * Drives the transfer-for-closing screen. On creation it loads the account state through
 * DrAccountStateInteractor, and perform routes each BraviTroTransferForClosingEvent either to
 * Router navigation or to a repeat load. Loads started by refresh use eventLauncher, a
 * ViewModelErrorCallback bound to this view model. The initial load in init calls launchCoroutine
 * without it.
 */
package bravitro.closing

import app.callbacks3.ViewModelErrorCallback
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.zalvinix.domain.interactor.DrAccountStateInteractor
import ru.telvoro.zalvinix.presentation.model.closing.BraviTroTransferForClosingEvent
import ru.telvoro.zalvinix.presentation.ui.navigation.Router

class BraviTroTransferForClosingViewModel(
    internal val router: Router,
    internal val resourceManager: ResourceManager,
    private val accountStateInteractor: DrAccountStateInteractor
) : BaseViewModel() {

    private val eventLauncher = ViewModelErrorCallback(this)

    override fun perform(event: CoreViewEvent) {
        // Only BraviTroTransferForClosingEvent is expected here; any other CoreViewEvent fails
        // the cast with ClassCastException.
        handleEvent(event as BraviTroTransferForClosingEvent)
    }

    init { launchCoroutine { accountStateInteractor.getAccountState() } }

    private fun handleEvent(viewEvent: BraviTroTransferForClosingEvent) {
        when (viewEvent) {
            // Two screens are opened back to back, revocation error and then pin setup, with no
            // loading step between them.
            BraviTroTransferForClosingEvent.OnTransferButtonClicked -> {
                router.openRevocationError()
                router.openPinSetup()
            }

            BraviTroTransferForClosingEvent.OnCancelButtonClicked -> router.openRevocationError()

            // Each refresh click starts a new coroutine, and nothing here cancels earlier loads,
            // so rapid clicks can overlap.
            BraviTroTransferForClosingEvent.OnRefreshButtonClicked -> launchCoroutine(eventLauncher) {
                accountStateInteractor.getAccountState()
            }
        }
    }

    private companion object {
        const val INITIAL_VALUE = 0
    }

}
