/*
 * Debounces a source flow. A producer coroutine fills a channel, and a select loop holds at most
 * one pending value in lastValue. It emits that value when the owner's timeout passes with nothing
 * newer, or at once if the timeout is zero. The loop ends when lastValue holds DONE_SYMBOL. Both
 * select handlers share lastValue and collector, so each pass sees what the winning clause left
 * there.
 */
package app.flow

import kotlinx.coroutines.channels.BufferOverflow
import app.channels.ChannelCoroutine
import app.combine.ChannelFlowUtils
import app.integration.BrokerFlowCollector
import app.timed.SelectBuilder
import app.timed.SelectTimeout
import app.ui.compose.DispatchFunction
import channelfactory.ChannelFactory
import coroutines5.CoroutineContexts
import app.coroutines12.CoroutineStart
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DebounceCollector(
    private val owner: DispatchFunction,
    private val source: Flow<Any?>
) : suspend (CoroutineScope, FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, collector: FlowCollector<Any?>) {
        val values = BrokerFlowCollector(source, null, 1)
        val buffer = ChannelFactory.create(0, 4, BufferOverflow.SUSPEND)
        val channel = ChannelCoroutine(
            CoroutineContexts.newCoroutineContext(scope, EmptyCoroutineContext),
            buffer
        )
        // Starts values on channel before the loop begins reading from it.
        CoroutineStart.DEFAULT.invoke(values, channel, channel)
        // Null means nothing is pending, so an upstream null is held as NULL_SYMBOL and turned
        // back into null when emitted.
        val lastValue = Ref.ObjectRef<Any?>()
        while (lastValue.element !== ChannelFlowUtils.DONE_SYMBOL) {
            var timeout = 0L
            if (lastValue.element != null) {
                // The timeout is read again for each pending value, so it may differ between
                // values; a negative one throws IllegalArgumentException.
                timeout = owner.key
                require(timeout >= 0L) { "Debounce timeout should not be negative" }
                if (timeout == 0L) {
                    var value = lastValue.element
                    /*
                     * If the timeout is 0, then just emit the latest value
                     * when it comes and go back to waiting.
                     */
                    if (value === ChannelFlowUtils.NULL_SYMBOL) {
                        value = null
                    }
                    collector.emit(value)

                    lastValue.element = null // Consume the value
                }
            }

            val children = SelectBuilder(coroutineContext)
            if (lastValue.element != null) {
                // The timeout clause is added only while a value is pending. With a zero timeout
                // the slot was just cleared, so that pass waits on the channel alone.
                SelectTimeout.onTimeout(children, timeout, AccessViaEmailCall(null, lastValue, collector))
            }

            children.onClause(channel.f(), ActionsConfig(null, lastValue, collector))
            children.doSelect()
        }
    }
}
