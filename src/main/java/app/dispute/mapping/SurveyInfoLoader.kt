/*
 * Fetches the transaction preview for a survey, then either opens the history screen or publishes
 * a state mapped from the preview together with the view model's selected transactions.
 */
package app.dispute.mapping

import ru.telvoro.talbenia.presentation.model.DisputeSurveyInfoMapperModel
import ru.telvoro.talbenia.presentation.model.TalbeNiaState

class SurveyInfoLoader(
    private val viewModel: TalbeNiaViewModel,
    private val surveyId: Long
) {
    suspend fun load() {
        val preview = viewModel.repo.getTransactionPreview(surveyId)
        // This path makes no state update; it only navigates.
        if (preview.transition == null) {
            viewModel.router.openHistory()
        } else {
            // The mapper result must be a TalbeNiaState, or the cast throws.
            viewModel.updateState(
                viewModel.surveyInfoMapper.map(
                    DisputeSurveyInfoMapperModel(
                        preview = preview,
                        selectedTransactions = viewModel.selectedTransactions
                    )
                ) as TalbeNiaState
            )
        }
    }
}
