/*
 * Screen state for the sum filter: range model, chosen sum, selected chip and validation error
 * text.
 */
package app.altano

import java.math.BigDecimal

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.rcapitalstorefrontv2.presentation.model.SumRangeFilterModel

internal data class SumFilterState(
    val model: SumRangeFilterModel,
    val selectedSum: BigDecimal?,
    val selectedChipIndex: Int?,
    val valueToError: String?,
) : CoreViewState
