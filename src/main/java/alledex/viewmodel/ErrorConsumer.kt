/*
 * Turns any RmException from ChooseAddressViewModel work into the generic error message, with mode
 * 1 also applying IndexedStateUpdate(24) first.
 */
package alledex.viewmodel

import app.resources11.StringResources
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import stateupdates.IndexedStateUpdate

class ErrorConsumer(
    val viewModel: ChooseAddressViewModel,
    val mode: Int,
) : ConsumerForAll {

    // Mode 0 only shows the error; any other mode updates the state first
    override fun consume(exception: RmException) {
        when (mode) {
            0 -> viewModel.showError(StringResources.generic_error_msg)
            else -> {
                viewModel.updateState(IndexedStateUpdate(24))
                viewModel.showError(StringResources.generic_error_msg)
            }
        }
    }
}
