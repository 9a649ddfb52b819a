/*
 * Handles a failed limit action according to the kind it was built with; the view model passes 0
 * for deletion and 1 for loading.
 */
package app.galvivan

import app.notifications.core.showErrorTop
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import zaldemex.ZaldeMexIds

internal class LimitsActionConsumer(
    private val viewModel: ZaldeMexViewModel,
    private val kind: Int,
) : ConsumerForAll {
    override fun consume(e: RmException) {
        when (kind) {
            // Kind 0 shows a top error with the delete-error text.
            0 -> viewModel.notificationInteractor.showErrorTop(
                message = viewModel.resourceManager.getString(ZaldeMexIds.transfer_limits_delete_error),
            )

            else -> {
                viewModel.updateState {
                    val content = this.limitsListState
                    // Any other kind resets the list to an empty success holder, or leaves state
                    // as is when no list state exists.
                    if (content == null) this else copy(
                        limitsListState = StateUpdate(ResultHolder(Result.success(null))),
                    )
                }
            }
        }
    }
}
