/*
 * Event for a tapped range chip, carrying its position and the range whose sum gets selected.
 */
package ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.sumfilter

import ru.telvoro.rcapitalstorefrontv2.presentation.model.SumRangeFilterModel
import ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.sumfilter.SumFilterEvent

internal data class ChipClick(val index: Int, val model: SumRangeFilterModel.RangeModel) : SumFilterEvent
