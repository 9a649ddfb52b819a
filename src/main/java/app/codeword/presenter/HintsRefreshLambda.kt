/*
 * Reloads the code word data, then publishes in one state update the serialized validation data,
 * the hint texts and a NotSelected hint model, the model only when hints are enabled.
 */
package app.codeword.presenter

import kotlinx.coroutines.coroutineScope
import app.ui.callbacks.ScreenCallback
import ru.telvoro.codeword.presentation.model.codeword.CodeWordHintModel

object HintsRefreshLambda {

    suspend fun refreshHints(presenter: CodeWordViewModel) {
        val showHints = presenter.configActions.U()

        // coroutineScope returns only after every load started inside it finishes, so the fields
        // read below are set.
        coroutineScope {
            LoadCodeWordDataLambda.loadCodeWordData(presenter, this, showHints)
        }

        val validator = presenter.codeWordValidator
        val data = presenter.validationData ?: throw UninitializedPropertyAccessException("validationDataEntity")
        val serialized = validator.serializeValidationData(data)
        val hintModel = if (showHints) CodeWordHintModel.NotSelected else null
        val hintTexts = presenter.hints.map { it.text }

        presenter.updateState(ScreenCallback(serialized, hintModel, hintTexts, 7))
    }
}
