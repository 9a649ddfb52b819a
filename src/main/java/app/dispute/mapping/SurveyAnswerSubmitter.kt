/*
 * Saves the answer held in the given Content state through the repository and maps the response,
 * together with the selected transactions, to a new screen state. The notification text is read
 * from the transition details before the state update but shown only after it.
 */
package app.dispute.mapping

import app.dispute.survey.DisputeSurveyEntities
import app.notifications.core.showSuccessTop
import ru.telvoro.talbenia.presentation.model.DisputeSurveyInfoMapperModel
import ru.telvoro.talbenia.presentation.model.TalbeNiaState

/**
 * Логика сохранения ответа анкеты и обработки перехода.
 */
class SurveyAnswerSubmitter(
    private val viewModel: TalbeNiaViewModel,
    private val content: TalbeNiaState.Content,
) {

    suspend fun submit() {
        val surveyAnswer = viewModel.surveyAnswerMapper.map(content.survey)
        val response = viewModel.repo.saveSurveyAnswer(surveyAnswer)
        val notificationMessage = response.transition
            ?.details
            ?.let { DisputeSurveyEntities.findNotificationText(it) }
        val mapped = viewModel.surveyInfoMapper.map(
            DisputeSurveyInfoMapperModel(response, viewModel.selectedTransactions)
        )
        viewModel.updateState(mapped)
        // Back-press analytics fire only when the mapped state reports success or is a Status
        // screen.
        if (mapped.isSuccess() || mapped is TalbeNiaState.Status) {
            viewModel.analytics.trackBackPressed()
        }
        notificationMessage?.let { viewModel.notificationInteractor.showSuccessTop(it) }
    }
}
