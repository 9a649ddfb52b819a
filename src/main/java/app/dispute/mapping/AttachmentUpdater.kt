/*
 * Function object that rebuilds a survey question field's attachments for one file name: the view
 * model's upload file manager builds file parts from the name and the current attachments, and the
 * placeholder helper then shapes that list for the field's type.
 */
package app.dispute.mapping

import app.dispute.survey.withAttachmentPlaceholder
import ru.telvoro.talbenia.presentation.model.SurveyQuestionField

class AttachmentUpdater(
    private val viewModel: TalbeNiaViewModel,
    private val fileName: String,
    private val mode: Int
) : (Any?) -> Any {
    override fun invoke(state: Any?): Any {
        return when (mode) {
            0 -> {
                // Throws ClassCastException when the state is not a SurveyQuestionField.
                val field = state as SurveyQuestionField
                field.copy(
                    attachments = withAttachmentPlaceholder(
                        viewModel.uploadFileManager.createFileParts(fileName, field.attachments),
                        field.type
                    )
                )
            }
            else -> {
                val field = state as SurveyQuestionField
                field.copy(
                    attachments = withAttachmentPlaceholder(
                        viewModel.uploadFileManager.createFileParts(fileName, field.attachments),
                        field.type
                    )
                )
            }
        }
    }
}
