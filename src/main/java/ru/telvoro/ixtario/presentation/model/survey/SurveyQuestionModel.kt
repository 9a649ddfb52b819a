/*
 * Bundles a survey question DTO with its subtitle, select options, filled text and list options as
 * one delegate adapter item.
 */
package ru.telvoro.ixtario.presentation.model.survey

import ru.telvoro.ixtario.data.network.dto.survey.BrokerSurveyQuestionDto
import ru.telvoro.compositeadapter.DelegateAdapter

data class SurveyQuestionModel(
    val dto: BrokerSurveyQuestionDto,
    val subTitle: String,
    val selectOptions: List<SelectOptionModel>,
    val filledText: String,
    val listOptions: List<ListOptionModel>,
) : DelegateAdapter.ItemType
