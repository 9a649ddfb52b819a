/*
 * Pairs a ListOption from the question DTO with a flag telling whether it is selected.
 */
package ru.telvoro.ixtario.presentation.model.survey

import ru.telvoro.ixtario.data.network.dto.survey.BrokerSurveyQuestionDto

data class ListOptionModel(
    val dto: BrokerSurveyQuestionDto.ListOption,
    val selected: Boolean
)
