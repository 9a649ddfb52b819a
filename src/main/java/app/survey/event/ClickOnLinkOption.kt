/*
 * Carries a link option that the view model opens while marking it as loading.
 */
package app.survey.event

import ru.telvoro.ixtario.data.network.dto.survey.BrokerSurveyQuestionDto

internal data class ClickOnLinkOption(
    val link: BrokerSurveyQuestionDto.Link
) : SurveyViewEvent()
