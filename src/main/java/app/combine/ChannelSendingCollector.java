/*
 * Adapts a producer scope to a flow collector so that each emitted value is sent into the scope's
 * channel, suspending while that send suspends.
 */
package app.combine;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChannelSendingCollector implements FlowCollector {

    public final SendChannel channel;

    public ChannelSendingCollector(ProducerScope producerScope) {
        this.channel = producerScope;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Object send = this.channel.send(obj, continuation);
        // The suspension marker must go back unchanged so the caller suspends too; any other
        // result means the send finished and is reported as Unit.
        return send == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? send : Unit.INSTANCE;
    }
}
