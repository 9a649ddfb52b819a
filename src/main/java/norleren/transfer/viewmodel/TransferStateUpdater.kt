/*
 * Applies a result to the owner's transfer state, chosen by branch. Branch 0 handles a loading
 * error: it posts a status screen whose button reruns loadData, sends an analytics event and
 * returns Unit. Every other branch returns a copy of the current Content state with isSending
 * changed, without posting it.
 */
package norleren.transfer.viewmodel

import app.norleren.resources.NorlerenStrings
import ru.telvoro.norleren.presentation.model.TransferState
import app.resources8.ViennaIconIds

class TransferStateUpdater(
    private val owner: TransferViewModel,
    private val branch: Int
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = when (branch) {
        // Loading error: show the error status screen
        0 -> {
            val state = owner.resourceManager.let { resourceManager ->
                TransferState.StatusState(
                    imageResource = ViennaIconIds.vienna_icon_heart_broken,
                    description = resourceManager.getString(NorlerenStrings.common_error_status_description),
                    primaryButtonText = resourceManager.getString(NorlerenStrings.common_error_button_text),
                    isLoading = false,
                    onPrimaryButtonClick = owner::loadData
                )
            }
            // This status state is posted here directly, unlike the copies returned by the other
            // branches.
            owner.state().post(state)
            owner.analyticsHandler.trackLinkClick("other")
            Unit
        }
        // Branch 1 and the else branch both clear isSending. Only branch 2 sets it to true.
        1 -> {
            (owner.stateData as TransferState.Content).copy(isSending = false)
        }
        2 -> {
            (owner.stateData as TransferState.Content).copy(isSending = true)
        }
        else -> {
            (owner.stateData as TransferState.Content).copy(isSending = false)
        }
    }
}
