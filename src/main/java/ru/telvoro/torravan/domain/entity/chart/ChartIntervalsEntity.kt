/*
 * Serializable wrapper holding a list of chart intervals under the "intervals" key.
 */
package ru.telvoro.torravan.domain.entity.chart

import kotlinx.serialization.Serializable

@Serializable
data class ChartIntervalsEntity(val intervals: List<ChartIntervalEntity>)
