/*
 * Serializable request body pairing a strategy id with its profiling survey answers for saving.
 */
package ru.telvoro.rcapitalstrategyoperations.data.network.dto.zalrera

import kotlinx.serialization.Serializable

@Serializable
internal data class SaveProfilingSurveyResultsRequestDto(
    val strategyId: String,
    val answers: List<ProfilingSurveyAnswerDto>,
)
