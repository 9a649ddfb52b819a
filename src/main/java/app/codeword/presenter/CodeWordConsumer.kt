/*
 * Maps a failure from the code-word screen to a state change and a user notice: kind 0 handles
 * loading, and any other value handles changing. On the change path a server error is shown by its
 * own title without being sent to crashlytics, while any other error is reported and shown as a
 * fixed message.
 */
package app.codeword.presenter

import codeword.R
import ru.telvoro.codeword.infrastructure.exception.CodeWordServerException
import ru.telvoro.codeword.presentation.model.codeword.CodeWordState
import ru.telvoro.codeword.presentation.model.codeword.CodeWordState.Content
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

internal class CodeWordConsumer(
    private val viewModel: CodeWordViewModel,
    private val kind: Int,
) : ConsumerForAll {
    override fun consume(ex: RmException) {
        when (kind) {
            // Loading failed: report and show the error state
            0 -> {
                viewModel.crashlytics.handle(ex)
                viewModel.updateState(CodeWordState.Error())
            }
            // Changing failed: restore the content state and notify the user
            else -> {
                val state = viewModel.stateData
                val router = viewModel.router
                if (state is Content) {
                    // Turns the primary-button loading flag off on the captured Content; any other
                    // state is left as it is.
                    viewModel.updateState(ContentStateUpdater(state, false))
                }
                if(ex is CodeWordServerException) {
                    // A null server title falls back to the same localized change-error string
                    // used in the other branch.
                    router.navigateToWord(
                        ex.serverError.title
                            ?: viewModel.resourceManager.getString(R.string.codeword_screen_notification_change_error)
                    )
                } else {
                    viewModel.crashlytics.handle(ex)
                    router.navigateToPage(R.string.codeword_screen_notification_change_error)
                }
            }
        }
    }
}
