@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package alrazo.stepper.style

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.telvoro.alrazo.compose.widget.stepper.ViennaStepperScope

/**
 * Gives stepper content the same align and weight modifiers as Column, built from layout elements
 * reached through the file-level suppression; the alignment-line members are Column's own.
 */
class StepperScopeImpl : ViennaStepperScope, ColumnScope by ColumnScopeInstance {

    override fun Modifier.align(alignment: Alignment.Horizontal): Modifier =
        then(HorizontalAlignElement(alignment))

    override fun Modifier.weight(weight: Float, fill: Boolean): Modifier {
        // Zero, negative and NaN weights throw. Positive infinity is capped to Float.MAX_VALUE.
        require(weight > 0.0) { "invalid weight; must be greater than zero" }
        return then(LayoutWeightElement(weight.coerceAtMost(Float.MAX_VALUE), fill))
    }
}
