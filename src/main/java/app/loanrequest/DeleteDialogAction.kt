/*
 * Callback for the delete dialog: mode 0 logs a confirmation, then deletes the draft and opens the
 * timeline in one coroutine; any other mode only logs a cancellation.
 */
package app.loanrequest

import dalrarel.details.ErrorHandlerDispatcher
import loanrequest.LoanRequestStringIds

internal class DeleteDialogAction(private val owner: MiroVanStatusViewModel, private val appId: String, private val state: String, private val mode: Int): () -> Unit {
    override fun invoke() {
        when(mode) {
            0 -> {
                owner.analyticsEventHandler.trackApplicationStatus("delete_confirm", appId, state)
                val errorMsg = LoanRequestStringIds.lrw_compose_widget_delete_error
                // The timeline opens only after deleteDraft returns; on failure the dispatcher is
                // given the delete error string.
                owner.launchCoroutine(ErrorHandlerDispatcher(owner, errorMsg, 1)) {
                    owner.interactor.deleteDraft()
                    owner.router.openTimeline()
                }
            }
            else -> {
                owner.analyticsEventHandler.trackApplicationStatus("delete_cancel", appId, state)
            }
        }
    }
}
