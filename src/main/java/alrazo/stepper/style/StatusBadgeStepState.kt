/*
 * Step state that shows a status badge with its own style, plus a line color and an enabled flag.
 */
package alrazo.stepper.style

import graphics.ColorValue
import app.ui.widgets.DefaultViennaStatusBadgeStyle
import ru.telvoro.alrazo.compose.widget.stepper.ViennaStepperStepState

data class StatusBadge(
    val style: DefaultViennaStatusBadgeStyle,
    val lineColor: ColorValue,
    val enabled: Boolean,
) : ViennaStepperStepState
