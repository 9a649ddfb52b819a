/*
 * Flow wrapper that does its work only at collection: collect hands the upstream flow a new
 * AccountComponent built from the downstream collector, transactor, inclusive flag and transform,
 * so each collection gets its own wrapper.
 */
package app.db;

import androidx.room.r0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransactionFlow implements Flow {
    public final Flow upstream;
    public final r0_2 transactor;
    public final boolean inclusive;
    public final Function1 transform;

    public TransactionFlow(Flow upstream, r0_2 transactor, boolean inclusive, Function1 transform) {
        this.upstream = upstream;
        this.transactor = transactor;
        this.inclusive = inclusive;
        this.transform = transform;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object objCollect = this.upstream.collect(new AccountComponent(collector, this.transactor, this.inclusive, this.transform), continuation);
        // The suspension marker must pass through unchanged so the coroutine can resume later; any
        // finished result is reported as Unit.
        return objCollect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objCollect : Unit.INSTANCE;
    }
}
