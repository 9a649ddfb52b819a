/*
 * Turns survey domain entities into the open-survey and survey-result UI models. Text comes from
 * message caches looked up by fixed tags, and the icon and background come from static functions
 * on DependencyFactory chosen by status. Both builders are suspend functions because every message
 * lookup suspends.
 */
package app.broker.mapping

import app.factory2.DependencyFactory
import ixtario.highrisk.SurveyOpenModel
import ixtario.highrisk.SurveyResultModel
import app.ixtario.messages.MessageCache
import ru.telvoro.ixtario.domain.entity.survey.BrokerSurveyEntity
import ru.telvoro.ixtario.domain.entity.survey.BrokerSurveyStatus
import ru.telvoro.ixtario.domain.entity.survey.SurveyResultEntity
import ru.telvoro.uiext.TextHelpers
import app.resources8.ViennaColorIds

class SurveyUiMapper(
    private val highriskMessagesRepository: MessageCache,
    private val surveyStatusMapper : DependencyFactory
) {

    /**
     * Only the submit text varies by status, through the factory's message cache; the button is
     * enabled for NEW and FAILED and disabled only once the survey is PASSED.
     */
    suspend fun buildSurveyItem(surveyEntity: BrokerSurveyEntity) = surveyEntity.run {
        SurveyOpenModel(
            name = surveyName,
            description = surveyDescription,
            submitButtonName = TextHelpers.nonNullString(
                surveyStatusMapper.messageCache.getSubmitButtontxt(status = status)
            ),
            surveyButtonName = TextHelpers.nonNullString(
                nonEmptyString = highriskMessagesRepository.loadMessage(tag = "survey.buttonstart")
            ),
            isEnableBtn = status != BrokerSurveyStatus.PASSED,
            btnIcon = DependencyFactory.surveyStatusIcon(status),
            iconColor = DependencyFactory.surveyStatusBackground(status),
            availableToPass = availableToPass,
            message = rejectReason,
            statusColor = getSurveyStatus(status = status),
            surveyId = surveyId
        )
    }

    /**
     * Looks up text in whichever cache it is called on, here the factory's messageCache rather
     * than highriskMessagesRepository. NEW yields no text. The when must cover every status, so
     * adding a status constant stops compilation here.
     */
    private suspend fun MessageCache.getSubmitButtontxt(status: BrokerSurveyStatus) = when (status) {
        BrokerSurveyStatus.NEW -> {
            null
        }
        BrokerSurveyStatus.PASSED -> {
            loadMessage("survey.success")
        }
        BrokerSurveyStatus.FAILED -> {
            loadMessage("survey.fail")
        }
    }

    /**
     * The status text is the success message only for PASSED, so NEW and FAILED both get the fail
     * message. When a retry is allowed, the retry message is loaded twice, for the description and
     * for desireCompleteSurvey; otherwise the description is the finish message. A missing
     * description or status text throws IllegalArgumentException.
     */
    suspend fun buildSurveyResult(surveyResult: SurveyResultEntity) = surveyResult.run {
        val statusText = highriskMessagesRepository.let {
            if (status == BrokerSurveyStatus.PASSED) {
                it.loadMessage(tag = "survey.success")
            } else {
                it.loadMessage(tag = "survey.fail")
            }
        }
        SurveyResultModel(
            surveyDescription = (if (availableToPass) highriskMessagesRepository.loadMessage(tag = "survey.retry") else highriskMessagesRepository.loadMessage(
                tag = "survey.finish"
            ))?.toString() ?: throw IllegalArgumentException("Required value was null."),
            desireCompleteSurvey = if (availableToPass) highriskMessagesRepository.loadMessage(tag = "survey.retry") else null,
            status = requireNotNull(value = statusText),
            statusIcon = DependencyFactory.surveyStatusIcon(status),
            statusBackground = DependencyFactory.surveyStatusBackground(status)
        )
    }

    private fun getSurveyStatus(status: BrokerSurveyStatus): Int {
        return when (status) {
            BrokerSurveyStatus.NEW -> ViennaColorIds.vienna_text_and_icons_primary
            BrokerSurveyStatus.PASSED -> ViennaColorIds.vienna_text_and_icons_success
            BrokerSurveyStatus.FAILED -> ViennaColorIds.vienna_text_and_icons_error
        }
    }
}
