/*
 * Pairs a SelectOption from the question DTO with a flag telling whether it is selected.
 */
package ru.telvoro.ixtario.presentation.model.survey

import ru.telvoro.ixtario.data.network.dto.survey.BrokerSurveyQuestionDto

data class SelectOptionModel(
    val dto: BrokerSurveyQuestionDto.SelectOption,
    val selected: Boolean
)
