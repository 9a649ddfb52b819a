/*
 * Turns survey data from the repository into a SurveyModel for display and looks up the prompt
 * text shown at the end of a step. loadSurvey picks the repository call by survey type and
 * normalises the result into a SurveyDto. buildSurveyModel then maps each question to a
 * SurveyQuestionModel, taking subtitles from the message cache.
 */
package survey

import app.ixtario.SurveyAnswerMapper
import app.ixtario.messages.MessageCache
import ru.telvoro.ixtario.data.network.dto.survey.SurveyDto
import ru.telvoro.ixtario.data.network.dto.survey.BrokerSurveyQuestionDto
import ru.telvoro.ixtario.data.repo.HighriskRepository
import ru.telvoro.ixtario.domain.entity.survey.SurveyId
import ru.telvoro.ixtario.domain.entity.survey.SurveyType
import ru.telvoro.ixtario.presentation.model.survey.ListOptionModel
import ru.telvoro.ixtario.presentation.model.survey.SelectOptionModel
import ru.telvoro.ixtario.presentation.model.survey.SurveyModel
import ru.telvoro.ixtario.presentation.model.survey.SurveyQuestionModel
import survey.config.SurveyQuestionConfig

class SurveyInteractor(
    private val surveysRepository: HighriskRepository,
    private val messagesRepository: MessageCache,
    @Suppress("UNUSED_PARAMETER") w8AutoAnswerMapper: SurveyAnswerMapper
) {
    /**
     * The key depends only on the flag; requireNotNull throws IllegalArgumentException when the
     * message map is null or lacks the key, so the cache must be filled before this is called.
     */
    fun getActionMessage(isFinish: Boolean): CharSequence {
        val key = if (isFinish) "survey.finish" else "survey.continue"
        val message = requireNotNull(messagesRepository.messages?.get(key)) { "message not found for key $key" }
        return messagesRepository.messagesActions.formatMessage(message)
    }

    /**
     * HIGH_RISK takes a whole SurveyDto from insertSurvey. Every other type gets only questions
     * from updateSurvey, wrapped here with null and 0 for the other two fields, so both paths
     * reach buildSurveyModel with the same shape.
     */
    suspend fun loadSurvey(id: SurveyId, questionConfig: SurveyQuestionConfig) = buildSurveyModel(
        when (id.type) {
            SurveyType.HIGH_RISK ->
                surveysRepository.insertSurvey(id.value)
            // Other survey types return only the question list
            else ->
                SurveyDto(null, 0, surveysRepository.updateSurvey(id.value))
        }, questionConfig
    )

    private suspend fun buildSurveyModel(
        dto: SurveyDto,
        questionConfig: SurveyQuestionConfig
    ): SurveyModel {
        // The subtitle key is "" when subtitles are off or the type is neither SELECT nor
        // MULTISELECT, and a null message becomes "". Every select and list option starts
        // unselected (false).
        return SurveyModel(
            dto.questions.map { questionDto ->
                SurveyQuestionModel(questionDto,
                    messagesRepository.loadMessage(
                        when (questionDto.type) {
                            BrokerSurveyQuestionDto.Type.MULTISELECT ->
                                if (questionConfig.isSubTitleEnabled) "survey.multiselect" else ""
                            BrokerSurveyQuestionDto.Type.SELECT ->
                                if (questionConfig.isSubTitleEnabled) "survey.select" else ""
                            else -> ""
                        }
                    )?.toString() ?: "",
                    questionDto.selectOptions.map { SelectOptionModel(it, false) },
                    "",
                    questionDto.listOptions.map { ListOptionModel(it, false) })
            }, dto.attemptId, dto.surveyName
        )
    }
}
