/*
 * Variant of CashbackChartState that carries only a description string and prints as Empty(...).
 */
package app.cashback.state

import ru.telvoro.melrinex.presentation.state.CashbackChartState

data class CashbackChartEmpty(
    val emptyDescription: String,
) : CashbackChartState {
    override fun toString(): String = "Empty(emptyDescription=$emptyDescription)"
}
