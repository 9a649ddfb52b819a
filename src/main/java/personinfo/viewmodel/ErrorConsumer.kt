/*
 * Maps an RmException raised by PersonInfoViewModel work to a navigation step chosen by type, and
 * for type 1 also clears the primary-button loading flag.
 */
package personinfo.viewmodel

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.personinfo.presentation.model.personinfov2.PersonInfoV2State

// type selects how the error is handled
class ErrorConsumer(
    private val viewModel: PersonInfoViewModel,
    private val type: Int,
) : ConsumerForAll {

    override fun consume(exception: RmException) {
        return when (type) {
            1 -> {
                // The cast throws ClassCastException if the current state is not Content.
                val state = (viewModel.stateData as PersonInfoV2State.Content)
                viewModel.stateData = state.copy(isPrimaryButtonLoading = false)
                viewModel.router.openStartScreen()
            }

            2 -> viewModel.router.openAddress()
            else -> {
                viewModel.router.openStartScreen()
            }
        }
    }
}
