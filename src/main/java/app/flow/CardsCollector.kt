/*
 * Forwards each value into a producer scope's channel, replacing null with NULL_SYMBOL; variant 0
 * sends through the scope itself, any other variant through scope.channel.
 */
package app.flow

import app.combine.ChannelFlowUtils
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

class CardsCollector(
    val scope: ProducerScope<Any?>,
    val variant: Int
) : FlowCollector<Any?> {
    // Null values are sent as NULL_SYMBOL.
    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> scope.send(value ?: ChannelFlowUtils.NULL_SYMBOL)
            else -> {
                val channel = scope.channel
                channel.send(value ?: ChannelFlowUtils.NULL_SYMBOL)
            }
        }
    }
}
