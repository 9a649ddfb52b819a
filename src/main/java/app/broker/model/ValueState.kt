/*
 * UI state carrying a profitability; toString prints it as Value(profitability=...).
 */
package app.broker.model

import app.ui.UiState
import balance.ui.Profitability

data class ValueState(
    val profitability: Profitability
) : UiState() {
    override fun toString(): String = "Value(profitability=$profitability)"
}
