/*
 * Step state drawn as a line, with an optional fill color that defaults to null.
 */
package alrazo.stepper.style

import graphics.ColorValue
import ru.telvoro.alrazo.compose.widget.stepper.ViennaStepperStepState

data class Empty(
    val lineColor: ColorValue,
    val fillColor: ColorValue? = null,
) : ViennaStepperStepState
