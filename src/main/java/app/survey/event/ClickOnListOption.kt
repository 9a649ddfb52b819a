/*
 * Carries the chosen list option, which becomes the question's only selected option.
 */
package app.survey.event

import ru.telvoro.ixtario.data.network.dto.survey.BrokerSurveyQuestionDto

internal data class ClickOnListOption(
    val selectedOption: BrokerSurveyQuestionDto.ListOption
) : SurveyViewEvent()
