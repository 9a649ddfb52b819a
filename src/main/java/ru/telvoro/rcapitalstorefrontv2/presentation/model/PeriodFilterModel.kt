/*
 * Holds an immutable, Compose-stable period filter: a title plus a list of periods, each with
 * optional minimum and maximum bounds and its display text.
 */
package ru.telvoro.rcapitalstorefrontv2.presentation.model

import androidx.compose.runtime.Immutable
import collections.StableList

@Immutable
data class PeriodFilterModel(
    val title: String,
    val periods: StableList<PeriodModel>,
) {

    @Immutable
    data class PeriodModel(
        val minValue: Int? = null,
        val maxValue: Int? = null,
        val text: String,
    )
}
