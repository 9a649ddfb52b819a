/*
 * Handles an RmException on the residence screen either by retrying or by showing an error state.
 */
package app.residence2

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.valnovia.presentation.model.residence.ResidenceViewState
import transfer.about.TransferStateUpdater

// variant selects which error reaction this handler performs
class ConsumerErrorHandler(private val viewModel: ResidenceViewModel, private val variant: Int) : ConsumerForAll {

    override fun consume(it: RmException) {
        when (variant) {
            // Variant 0 retries by reloading the screen's initial data.
            0 -> viewModel.loadInitialData()
            else -> {
                // Other variants replace the state with one built from the exception and cast to
                // ResidenceViewState, then hide progress.
                viewModel.updateState { TransferStateUpdater(17).invoke(it) as ResidenceViewState }
                viewModel.router.showProgress(false)
            }
        }
    }
}
