package app.codeword.presenter

import ru.telvoro.codeword.presentation.model.codeword.CodeWordState
import ru.telvoro.codeword.presentation.model.codeword.CodeWordState.Content

internal class ContentStateUpdater(
    private val state: Content,
    private val open: Boolean,
) : (CodeWordState) -> CodeWordState {
    /**
     * Ignores the incoming state and returns the captured Content with isPrimaryButtonLoading set to open.
     */
    override fun invoke(p1: CodeWordState): CodeWordState {
        return state.copy(isPrimaryButtonLoading = open)
    }
}
