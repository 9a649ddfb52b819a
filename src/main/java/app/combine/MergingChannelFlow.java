/*
 * Merges several flows into one channel-backed flow. Its producer block h wraps the producer scope
 * in one ChannelSendingCollector and, for each source flow, hands CoroutineLauncher.q a
 * SuspendBranchLambda pairing that flow with the shared collector, so every source writes into the
 * same producer channel. k builds the channel coroutine that runs the producer and returns it as
 * the channel to read from, and i copies the flow with new context, capacity and overflow but the
 * same sources.
 */
package app.combine;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;

import app.channels.ChannelSource;
import app.bundle.BundleFactory;
import app.coroutines12.ActiveOffersHolder;
import app.coroutines12.CoroutineLauncher;
import accountsettings.SuspendBranchLambda;
import kotlinx.coroutines.channels.BufferOverflow;

public final class MergingChannelFlow extends cq.d_2 {

    public final Iterable sources;

    public MergingChannelFlow(Iterable iterable, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        super(coroutineContext, i, bufferOverflow);
        this.sources = iterable;
    }

    @Override
    public final Object h(ProducerScope producerScope, Continuation continuation) {
        ChannelSendingCollector channelSendingCollector = new ChannelSendingCollector(producerScope);
        Iterator it = this.sources.iterator();
        while (it.hasNext()) {
            // With an empty sources iterable no branch is passed to the launcher and h returns
            // Unit straight away.
            CoroutineLauncher.q(producerScope, null, null, new SuspendBranchLambda((Flow) it.next(), channelSendingCollector, null, 23), 3);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final cq.d_2 i(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        return new MergingChannelFlow(this.sources, coroutineContext, i, bufferOverflow);
    }

    @Override
    public final ReceiveChannel k(CoroutineScope coroutineScope) {
        androidx.lifecycle.k_2 produceBlock = new androidx.lifecycle.k_2(this, null, 5);
        BufferOverflow onBufferOverflow = BufferOverflow.SUSPEND;
        yp.b0_2 start = yp.b0_2.DEFAULT;
        // The buffer is built from p with a SUSPEND policy set locally, and the context comes from
        // combining the given scope with o.
        ChannelSource calcCapacity = BundleFactory.b(this.p, 4, onBufferOverflow);
        CoroutineContext newScopeContext = ActiveOffersHolder.b(coroutineScope, this.o);
        aq.t_2 channelCoroutine = new aq.t_2(newScopeContext, calcCapacity);
        // start is DEFAULT; the channel coroutine is passed both as receiver and as completion,
        // and the same object is returned as the channel consumers read from.
        start.invoke(produceBlock, channelCoroutine, channelCoroutine);
        return channelCoroutine;
    }
}
