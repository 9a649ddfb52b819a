/*
 * Carries a header text and a list of surveys from one response.
 */
package ru.telvoro.ixtario.data.network.dto.survey

import kotlinx.serialization.Serializable

/**
 * Unlike surveys, titleDescription has no default, so its key must be present.
 */
@Serializable
data class BrokerSurveyListDto(
    val titleDescription: String?,
    val surveys: List<BrokerSurveyDto>? = emptyList(),
)
