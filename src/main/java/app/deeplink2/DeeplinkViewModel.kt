package app.deeplink2

import qrmapper.QrResultMapper
import ru.telvoro.bravanix.QrScannerActions
import ru.telvoro.bravanix.presentation.model.C2GDeeplinkEvent
import ru.telvoro.bravanix.presentation.model.C2GDeeplinkInitParams
import ru.telvoro.bravanix.presentation.model.C2GDeeplinkState
import ru.telvoro.bravanix.presentation.navigation.Router
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Parses a C2G deeplink packed as url.
 *
 */
class DeeplinkViewModel(
    val initParams: C2GDeeplinkInitParams,
    val router: Router,
    val qrScannerActions: QrScannerActions,
    val mapper: QrResultMapper
) : BaseViewModel() {
    /**
     * Parsing starts as soon as the view model is built, so initParams must already hold the
     * deeplink.
     */
    init {
        // Put loading state and launch async task
        updateState(C2GDeeplinkState.Loading)
        // The first lambda given to launchCoroutine is router.exit(), the same as for retry.
        launchCoroutine({ router.exit() }) { parseDeeplink() }
    }

    /**
     * Handles back and retry clicks.
     */
    fun onEvent(viewEvent: C2GDeeplinkEvent) {
        when (viewEvent) {
            is C2GDeeplinkEvent.OnBackClick ->
                router.exit()

            // Retry repeats the init sequence, so a LinkNotReadyYet state goes back to Loading
            // before the deeplink is parsed again.
            C2GDeeplinkEvent.OnRetryClick -> {
                // Put loading state and launch async task
                updateState(C2GDeeplinkState.Loading)
                launchCoroutine({ router.exit() }) { parseDeeplink() }
            }

        }
    }

    /**
     * Any event that is not a C2GDeeplinkEvent fails this cast with a ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        onEvent(event as C2GDeeplinkEvent)
    }
}
