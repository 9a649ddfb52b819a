/*
 * Adapts a Boolean callback lambda into a FlowCollector that calls the lambda for each emitted
 * value.
 */
package app.ralbevan.ui

import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector

class BooleanFlowCollector(private val callback: (Boolean) -> Unit) : FlowCollector<Boolean>, FunctionAdapter {
    override suspend fun emit(value: Boolean) {
        callback(value)
    }

    override fun getFunctionDelegate(): Function<*> = callback

    /**
     * Two such collectors are equal when they wrap the same lambda, and hashCode agrees with that.
     */
    override fun equals(other: Any?): Boolean {
        if (other is FlowCollector<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
