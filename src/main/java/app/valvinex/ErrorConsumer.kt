/*
 * Turns any RmException from a view-model coroutine into an error screen state plus a tracked
 * error label. The integer kind fixed at construction picks both, so one instance is made per
 * operation it guards.
 */
package app.valvinex

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.fenvero.presentation.model.valvinex.ValviNexGalreRoState

internal class ErrorConsumer(
    private val viewModel: ValviNexGalreRoModel,
    private val errorKind: Int,
) : ConsumerForAll {

    // 0: upgrade-to-DMS banner request, 1: policy issue, anything else: screen loading
    override fun consume(t: RmException) {
        // The exception t is never read. Two failures with different causes under the same kind
        // give the same state and the same label.
        when (errorKind) {
            0 -> {
                viewModel.setStateData(data = ValviNexGalreRoState.UpdateToDmsErrorState)
                viewModel.trackError(errorState = "banner_clicked_error")
            }

            1 -> {
                viewModel.setStateData(data = ValviNexGalreRoState.PolicyErrorState)
                viewModel.trackError(errorState = "issue_policy_error")
            }

            else -> {
                viewModel.setStateData(data = ValviNexGalreRoState.ErrorState)
                viewModel.trackError(errorState = "opened_error")
            }
        }
    }
}
