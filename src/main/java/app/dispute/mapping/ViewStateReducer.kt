/*
 * Reducers that ErrorHandler and TransactionHistoryLoader pass to the view model's update calls.
 * Modes 0 and 1 replace a question field's attachments with a list the upload file manager derives
 * from them, either image URIs or file names, and reapply the placeholder for the field's type.
 * The remaining mode marks the transaction selection as loading.
 */
package app.dispute.mapping

import app.dispute.survey.withAttachmentPlaceholder
import app.dispute.survey.withLoadingMore
import ru.telvoro.talbenia.presentation.model.TalbeNiaState
import ru.telvoro.talbenia.presentation.model.PaginationState
import ru.telvoro.talbenia.presentation.model.SurveyQuestionField

// Modes 0 and 1 update a question's attachments, any other mode puts the selection into loading.
class ViewStateReducer(
    private val viewModel: TalbeNiaViewModel,
    private val mode: Int
) : (Any?) -> Any {
    override fun invoke(state: Any?): Any {
        return when (mode) {
            0 -> {
                val field = state as SurveyQuestionField
                field.copy(
                    attachments = withAttachmentPlaceholder(
                        viewModel.uploadFileManager.filterImageUris(field.attachments),
                        field.type
                    )
                )
            }
            1 -> {
                val field = state as SurveyQuestionField
                field.copy(
                    attachments = withAttachmentPlaceholder(
                        viewModel.uploadFileManager.getFileNames(field.attachments),
                        field.type
                    )
                )
            }
            else -> {
                // The loading-more flag is set only after an earlier page has loaded; with
                // lastLoadedPage at 0 it is false.
                val content = state as TalbeNiaState.TransactionSelection
                content.copy(
                    additional = withLoadingMore(content.additional, viewModel.lastLoadedPage != 0),
                    pagination = PaginationState.LOADING
                )
            }
        }
    }
}
