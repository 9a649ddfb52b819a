/*
 * Serializable chart interval with an id and a name, implementing the charts library's
 * ChartInterval.
 */
package ru.telvoro.torravan.domain.entity.chart

import kotlinx.serialization.Serializable
import ru.telvoro.charts.v2.model.ChartInterval

@Serializable
data class ChartIntervalEntity(
    val id: String,
    val name: String,
) : ChartInterval
