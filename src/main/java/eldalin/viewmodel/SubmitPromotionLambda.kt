/*
 * Saves the selected promotion point. It marks the model as loading, then sends the point, the
 * trimmed comment and the file list to the repository. It then reports the submission to analytics
 * and sets the step to success, and if the save throws, the step is never set.
 */
package eldalin.viewmodel

import ru.telvoro.eldalin.presentation.model.EldaLinState

class SubmitPromotionLambda(private val viewModel: EldaLinViewModel) {
    suspend fun invoke() {
        viewModel.updateState(PromotionStateReducer(3))
        val model = (viewModel.stateData as EldaLinState).model
        // The loading flag is already set here, so a null selectedPoint (via !!) or an empty files
        // list (via removeAt) throws after that update.
        viewModel.repository.savePromotionPoint(
            model.selectedPoint!!,
            model.comment.trim().toString(),
            // the first file entry is left out of the saved list
            model.files.toMutableList().apply { removeAt(0) },
        )
        // Reads stateData again, so analytics sees the model as it stands after the save returns.
        viewModel.analytics.trackSubmit((viewModel.stateData as EldaLinState).model)
        viewModel.updateState(PromotionStateReducer(4))
    }
}
