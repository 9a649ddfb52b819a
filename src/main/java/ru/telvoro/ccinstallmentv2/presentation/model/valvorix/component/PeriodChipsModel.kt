/*
 * Holds labelled period chips and the selected period, marked immutable for Compose.
 */
package ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component

import androidx.compose.runtime.Immutable
import collections.StableList

/**
 * Without an explicit selection, the last chip's period is used, so an empty chips list then
 * throws.
 */
@Immutable
data class PeriodChipsModel(
    val chips: StableList<PeriodChipModel>,
    val selectedChipPeriod: Int = chips.last().period,
) {
    @Immutable
    data class PeriodChipModel(
        val period: Int,
        val text: String,
    )
}
