/*
 * Drives the unblock-for-closing screen. init requests the account state from
 * DrAccountStateInteractor, and perform maps cancel to the revocation-error route and refresh to
 * another account-state load. Both refresh and the second init load pass eventLauncher to
 * launchCoroutine.
 */
package bravitro.closing

import app.callbacks3.ViewModelErrorCallback
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.zalvinix.domain.interactor.DrAccountStateInteractor
import ru.telvoro.zalvinix.presentation.model.closing.BraviTroUnblockForClosingEvent
import ru.telvoro.zalvinix.presentation.ui.navigation.Router

class BraviTroUnblockForClosingViewModel(
    internal val router: Router,
    internal val resourceManager: ResourceManager,
    private val accountStateInteractor: DrAccountStateInteractor
) : BaseViewModel() {

    private val eventLauncher = ViewModelErrorCallback(this)

    override fun perform(event: CoreViewEvent) {
        // Only BraviTroUnblockForClosingEvent is expected here; any other CoreViewEvent fails
        // the cast with ClassCastException.
        handleEvent(event as BraviTroUnblockForClosingEvent)
    }

    /**
     * Starts two getAccountState loads, the first without and the second with eventLauncher.
     * eventLauncher is declared above this block, and initialisers run in declaration order, so it
     * is already set here.
     */
    init {
        launchCoroutine { accountStateInteractor.getAccountState() }
        launchCoroutine(eventLauncher) { accountStateInteractor.getAccountState() }
    }

    private fun handleEvent(viewEvent: BraviTroUnblockForClosingEvent) {
        when (viewEvent) {
            BraviTroUnblockForClosingEvent.OnCancelButtonClicked -> router.openRevocationError()

            BraviTroUnblockForClosingEvent.OnRefreshButtonClicked -> launchCoroutine(eventLauncher) {
                accountStateInteractor.getAccountState()
            }
        }
    }

    private companion object {
        const val INITIAL_VALUE = 0
    }

}
