/*
 * Holds one period's donut, category bars and optional banner text; every field has a default.
 */
package ru.telvoro.zenlator.presentation.model.diagram

import androidx.compose.runtime.Immutable
import collections.StableList

@Immutable
data class DiagramPeriodModel(
    val donut: DonutChartModel = DonutChartModel(),
    val categories: StableList<CategoryBarModel> = StableList(emptyList()),
    val infoBannerText: String? = null
)
