/*
 * Event carrying the user's entered sum, which may be null and is then stored as no selection.
 */
package ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.sumfilter

import java.math.BigDecimal

import ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.sumfilter.SumFilterEvent

internal data class SumChanged(val sum: BigDecimal?) : SumFilterEvent
