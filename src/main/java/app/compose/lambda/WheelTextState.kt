/*
 * Holds the two text parts of a wheel entry; the second part is optional.
 */
package app.compose.lambda

import ru.telvoro.uiv2.compose.historybar.CustomDateState

data class WheelTextState(
    val firstPart: String,
    val secondPart: String?
) : CustomDateState {
    override fun toString(): String = "Wheel(firstPart=$firstPart, secondPart=$secondPart)"
}
