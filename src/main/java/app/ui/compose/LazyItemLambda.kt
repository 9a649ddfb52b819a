/*
 * One Function3 type serves as several lambdas that share rowHeightState, picked by kind. Kinds 0
 * and 2 are composable bodies that read the state's int as a float height for a Modifier. Kind 1
 * shows CreditCardDeliveryComponents.Content with the current value and a cached setter. Any other
 * kind is a measure block that writes constraints.h into the state before measuring. The measure
 * kind writes the state and the other kinds read it, and a read during composition makes those
 * bodies recompose when the value changes.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import bottomnav.compose.CreditCardDeliveryComponents
import bottomnav.compose.SetIntStateLambda

/**
 * Lambdas sharing one int state; [kind] selects the body
 * (0 and 2 spacer items, 1 screen content, otherwise a layout that stores a constraint value).
 */
class LazyItemLambda(
    val kind: Int,
    val rowHeightState: MutableIntState,
) : Function3<Any, Any, Any, Any> {

    override fun invoke(receiver: Any, second: Any, third: Any): Any {
        when (kind) {
            0 -> {
                val composer = second as Composer
                val changed = third as Int
                // The body runs unless the flags masked with 0x11 equal 16 and the composer allows
                // skipping. For example, changed = 16 gives 16 and 0x11 = 16, so skipping is
                // possible. changed = 17 gives 17, which is not 16, so the body always runs.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val height = rowHeightState.intValue.toFloat()
                    androidx.compose.foundation.layout.j2_2.c(
                        composer,
                        androidx.compose.foundation.layout.b3_2.e(Modifier, height)
                    )
                } else {
                    // When skipped, the content emitted on the previous pass is kept as it was.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val state = rowHeightState
                    val selected = state.intValue
                    // The setter is built from the state object rather than the value read above,
                    // and no changed() check guards it. The first instance is therefore cached and
                    // reused on every later pass through this slot.
                    var onSelect = composer.rememberedValue()
                    if (onSelect == Composer.Empty) {
                        onSelect = SetIntStateLambda(0, state)
                        composer.updateRememberedValue(onSelect)
                    }
                    CreditCardDeliveryComponents.Content(onSelect as Function1<*, *>, selected, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val height = rowHeightState.intValue.toFloat()
                    androidx.compose.foundation.layout.j2_2.c(
                        composer,
                        androidx.compose.foundation.layout.b3_2.e(Modifier, height)
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val scope = receiver as MeasureScope
                val measurable = second as Measurable
                val constraints = third as Constraints
                // The state is written during measurement, before the child is measured, so
                // composable readers of rowHeightState pick up the new value.
                rowHeightState.intValue = constraints.h
                val placeable = measurable.measure(constraints)
                // The layout takes exactly the measured child's width and height, so this block
                // adds no size of its own.
                return scope.layout(
                    placeable.width,
                    placeable.height,
                    placementBlock = androidx.compose.foundation.layout.l_2(placeable, 22)
                )
            }
        }
    }
}
