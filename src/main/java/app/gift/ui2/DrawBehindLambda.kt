package app.gift.ui2

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.drawscope.DrawScope
import colors.ColorValue
import statehost.ValueState

// Fills the draw area with a color taken from [state]; [kind] selects how the color is read.
class DrawBehindLambda : Function1<Any?, Any?> {

    val kind: Int
    val state: State<*>

    constructor(colorState: ValueState, kind: Int) {
        this.kind = kind
        state = colorState
    }

    override fun invoke(arg: Any?): Any? {
        val scope = arg as DrawScope
        // Kinds 23 to 28 resolve the color through ColorStates.colorOf; every other kind reads the
        // packed value directly and fails unless the state holds a ColorValue.
        when (kind) {
            in 0..22 -> DrawScope.D(scope, (state.value as ColorValue).packed, 0L, 0L, 0.0f, null, 126)
            in 23..28 -> DrawScope.D(scope, ColorStates.colorOf(state), 0L, 0L, 0.0f, null, 126)
            else -> DrawScope.D(scope, (state.value as ColorValue).packed, 0L, 0L, 0.0f, null, 126)
        }
        return Unit
    }

}
