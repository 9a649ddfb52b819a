/*
 * Carries the complete set of chosen options for the current question.
 */
package app.survey.event

import ru.telvoro.ixtario.data.network.dto.survey.BrokerSurveyQuestionDto

internal data class ClickOnSelectOption(
    val selectedOptions: List<BrokerSurveyQuestionDto.SelectOption>
) : SurveyViewEvent()
