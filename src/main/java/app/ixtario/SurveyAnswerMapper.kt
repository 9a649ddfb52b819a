/*
 * Turns filled-in survey question models into answer DTOs, one per question and in input order.
 * Each DTO carries the ids of the checked select options. Text and number questions also send the
 * typed text, and list questions send the code of one chosen option.
 */
package app.ixtario

import ru.telvoro.ixtario.data.network.dto.survey.BrokerSurveyQuestionDto
import ru.telvoro.ixtario.data.network.dto.survey.UserAnswerDto
import ru.telvoro.ixtario.presentation.model.survey.SurveyQuestionModel

object SurveyAnswerMapper {
    fun mapAnswers(answers: List<SurveyQuestionModel>): ArrayList<UserAnswerDto> {
        return ArrayList(
            answers.map { answer ->
                UserAnswerDto(
                    questionId = answer.dto.questionId,
                    answerIds = answer.selectOptions.filter { it.selected }.map { it.dto.id },
                    answerValue = when (answer.dto.type) {
                        // These types send no answerValue; any choice reaches the server only
                        // through answerIds built from selectOptions.
                        BrokerSurveyQuestionDto.Type.SELECT -> null
                        BrokerSurveyQuestionDto.Type.TEXT -> answer.filledText
                        // Only the first checked list option's code is sent; with none checked the
                        // value is null.
                        BrokerSurveyQuestionDto.Type.LIST -> answer.listOptions
                            .filter { it.selected }.map { it.dto.code }.firstOrNull()
                        BrokerSurveyQuestionDto.Type.INT -> answer.filledText
                        BrokerSurveyQuestionDto.Type.CONFIRMATION -> null
                        BrokerSurveyQuestionDto.Type.LINK -> null
                        BrokerSurveyQuestionDto.Type.MULTISELECT -> null
                    }
                )
            }
        )
    }
}
