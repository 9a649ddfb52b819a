/*
 * Pairs a display string with a line limit as a CustomDateState labelled Custom.
 */
package app.compose.lambda

import ru.telvoro.uiv2.compose.historybar.CustomDateState

data class CustomValueState(
    val value: String,
    val maxLines: Int
) : CustomDateState {
    override fun toString(): String = "Custom(value=$value, maxLines=$maxLines)"
}
