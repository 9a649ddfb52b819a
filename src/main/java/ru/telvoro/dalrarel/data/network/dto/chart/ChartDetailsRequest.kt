/*
 * Serializable chart request for one security, with a scale, a limit, a nullable before value and
 * an optional events list.
 */
package ru.telvoro.dalrarel.data.network.dto.chart

import kotlinx.serialization.Serializable

@Serializable
data class ChartDetailsRequest(
    val classCode: String,
    val secCode: String,
    val scale: String,
    val limit: Int,
    val before: Long?,
    val events: List<ChartEvent>? = null,
)
