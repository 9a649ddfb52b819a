/*
 * Turns an RmException into one of three reactions on the view model, chosen once by kind at
 * construction: reset the upload state and notify, switch the screen to Error, or notify only.
 */
package qualification.files

import app.fennoro.ResourceIds
import app.view.helpers.UiHelpers
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.valratra.presentation.model.files.QualificationCommand
import ru.telvoro.valratra.presentation.model.files.QualificationFilesState

// kind: 0 — ошибка отправки файлов, 1 — ошибка загрузки экрана, иначе — ошибка подготовки файлов
class QualificationErrorHandler(private val viewModel: QualificationFilesViewModel, private val kind: Int) : ConsumerForAll {
    override fun consume(error: RmException) {
        when (kind) {
            0 -> {
                // Runs before the message is posted, so uploading is cleared and file events are
                // accepted again.
                viewModel.applyUploadStatus(false, null)
                // The generic load-error text is combined with the exception by
                // UiHelpers.getErrorMessage to build the notification text.
                val message = UiHelpers.getErrorMessage(viewModel.resources.getString(ResourceIds.valratra_docs_load_error), error)
                viewModel.commands.post(QualificationCommand.ErrorNotification(message))
            }
            // No message here; the Error state is what the user sees, and RetryClicked restarts
            // loading from it.
            1 -> viewModel.updateState(QualificationFilesState.Error)
            else -> {
                val errorMessage = viewModel.resources.getString(ResourceIds.valratra_docs_prepeare_error)
                viewModel.commands.post(QualificationCommand.ErrorNotification(errorMessage))
            }
        }
    }
}
