/*
 * Wraps a three-argument measure function as a Compose MeasurePolicy, forwarding each measure call
 * to it with the receiver scope, measurables and constraints.
 */
package app.ui2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.Function
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionAdapter

class MeasurePolicyAdapter(
    private val function: Function3<MeasureScope, List<Measurable>, Constraints, MeasureResult>
) : MeasurePolicy, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        return function.invoke(this, measurables, constraints)
    }

    /**
     * Equality goes by the wrapped function, so any MeasurePolicy that is also a FunctionAdapter
     * around an equal function matches. hashCode uses the same function to stay consistent with
     * this.
     */
    override fun equals(other: Any?): Boolean {
        return other is MeasurePolicy &&
            other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
