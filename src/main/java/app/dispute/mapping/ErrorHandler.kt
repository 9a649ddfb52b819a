/*
 * Handles errors in one of two ways, chosen by the mode. Mode 0 maps the error to a new screen
 * state and sends a non-empty DisputeSurveyException error code to analytics. Any other mode
 * reacts only to errors typed BlTag or NetTag: it first resets the attachment state with the
 * matching ViewStateReducer, then shows the mapped message through the router.
 */
package app.dispute.mapping

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.talbenia.infrastructure.exception.DisputeSurveyException
import ru.telvoro.talbenia.presentation.model.TalbeNiaState
import app.screen.content.BlTag
import app.screen.content.NetTag

class ErrorHandler(
    private val viewModel: TalbeNiaViewModel,
    private val mode: Int
) : ConsumerForAll {
    override fun consume(error: RmException) {
        when (mode) {
            0 -> {
                viewModel.updateState(viewModel.surveyExceptionMapper.map(error) as TalbeNiaState)
                if (error is DisputeSurveyException) {
                    val errorCode = error.errorCode
                    if (errorCode.length > 0) {
                        viewModel.analytics.trackError(errorCode)
                    }
                }
            }
            else -> {
                val router = viewModel.router
                val type = error.type
                if (type is BlTag) {
                    // ViewStateReducer mode 0 keeps image URIs among the attachments; the NetTag
                    // branch uses mode 1, which keeps file names.
                    viewModel.updateAttachmentState(ViewStateReducer(viewModel, 0), false)
                    router.showError(viewModel.uploadsExceptionMapper.map(error) as String)
                } else if (type is NetTag) {
                    viewModel.updateAttachmentState(ViewStateReducer(viewModel, 1), false)
                    router.showError(viewModel.uploadsExceptionMapper.map(error) as String)
                }
            }
        }
    }
}
