/*
 * Serializable request body with a strategy id, its profiling survey answers and a screen type,
 * which the save request lacks.
 */
package ru.telvoro.rcapitalstrategyoperations.data.network.dto.zalrera

import kotlinx.serialization.Serializable
import ru.telvoro.rcapitalstrategyoperations.domain.entity.zalrera.ProfilingSurveyScreenType

@Serializable
internal data class SendProfilingSurveyResultsRequestDto(
    val strategyId: String,
    val screenType: ProfilingSurveyScreenType,
    val answers: List<ProfilingSurveyAnswerDto>,
)
