/*
 * Submits the survey for the current dispute kind and applies the result. The branch chooses the
 * source, transactions and reason. The response is mapped with the selected transactions into a
 * new state. The submission is then tracked, and any notification found in the transition details
 * is shown last.
 */
package app.dispute.mapping

import app.dispute.survey.DisputeSurveyEntities
import app.notifications.core.showSuccessTop
import ru.telvoro.talbenia.domain.entity.TalbeNia
import ru.telvoro.talbenia.presentation.model.DisputeSurveyInfoMapperModel

/**
 * Логика загрузки анкеты и обработки результата.
 */
class SurveyInfoLoader2(private val viewModel: TalbeNiaViewModel) {

    suspend fun load() {
        // Read once, so a change to viewModel.talbeNia during the suspend call does not
        // switch branches mid-request.
        val talbeNia = viewModel.talbeNia
        val repository = viewModel.deps.repository
        // Источник и набор транзакций зависят от типа оспаривания
        val response = when (talbeNia) {
            is TalbeNia.History -> repository.submitSurvey(
                talbeNia.source,
                viewModel.deps.disputableTransactionMapper.map(viewModel.selectedTransactions),
                null
            )
            is TalbeNia.Verification -> repository.submitSurvey(
                talbeNia.source,
                talbeNia.disputableTransactionEntities,
                null
            )
            is TalbeNia.ElveTro -> repository.submitSurvey(
                talbeNia.source,
                talbeNia.disputableTransactionEntities,
                talbeNia.disputeReason
            )
        }
        val notificationMessage = response.transition
            ?.details
            ?.let { DisputeSurveyEntities.findNotificationText(it) }
        val mapped = viewModel.surveyInfoMapper.map(
            DisputeSurveyInfoMapperModel(response, viewModel.selectedTransactions)
        )
        viewModel.updateState(mapped)
        // Submission is tracked after every returned response, whatever state it maps to.
        viewModel.analytics.trackSurveySubmitted()
        notificationMessage?.let { viewModel.notificationInteractor.showSuccessTop(it) }
    }
}
