/*
 * Returns the screen to transaction selection: it clears the survey's answers, fetches and keeps
 * the selection screen data for the initial transaction's card, publishes a TransactionSelection
 * state built from it, then requests more history.
 */
package app.dispute.mapping

import ru.telvoro.talbenia.presentation.model.TalbeNiaState
import ru.telvoro.talbenia.presentation.model.TransactionPreview

class SelectionScreenLoader(
    private val viewModel: TalbeNiaViewModel,
    private val content: TalbeNiaState.Content,
    private val preview: TransactionPreview
) {
    suspend fun load() {
        val repository = viewModel.repo
        repository.clearAnswers(content.survey.surveyId)
        val cardId = viewModel.initialTransaction.cardId
        val data = repository.removeAttachment(cardId)
        viewModel.selectionScreenData = data
        viewModel.updateState(
            TalbeNiaState.TransactionSelection(
                preview = preview,
                threeshold = data.disputeAmountLimit,
                hasTransactionDetails = data.screen != null
            )
        )
        // Runs after the state update, so the state is already TransactionSelection when history
        // loading starts.
        viewModel.loadMoreHistory()
    }
}
