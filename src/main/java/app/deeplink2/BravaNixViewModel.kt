package app.deeplink2

import ru.telvoro.businessmodel.bravanix.BravaNixModel
import ru.telvoro.bravanix.presentation.model.BravaNixEvent
import ru.telvoro.bravanix.presentation.navigation.Router
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Common QR flow model handler.
 *
 */
class BravaNixViewModel(
    private val model: BravaNixModel,
    private val router: Router
) : BaseViewModel() {
    /**
     * Performs back and continue click handling.
     */
    fun onEvent(viewEvent: BravaNixEvent) {
        when (viewEvent) {
            BravaNixEvent.BackClick ->
                router.exit()

            // Confirmation gets the same model this view model was built with; no event changes
            // it.
            BravaNixEvent.ContinueClick ->
                router.openConfirmation(model)
        }
    }

    /**
     * Any event that is not a BravaNixEvent fails this cast with a ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        onEvent(event as BravaNixEvent)
    }
}
