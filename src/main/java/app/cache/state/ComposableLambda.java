package app.cache.state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;

/**
 * A composable lambda built from a block, whether it tracks recomposition and its group key.
 * Invoking it opens a restart group under the key, runs the block and lets that group be
 * recomposed alone; the work is done by the Compose runtime's lambda implementation.
 * The block takes the same arguments plus the composer and the changed flags.
 */
public class ComposableLambda implements Function2<Composer, Integer, Unit>,
        Function3<Object, Composer, Integer, Unit>,
        Function4<Object, Object, Composer, Integer, Unit>,
        Function5<Object, Object, Object, Composer, Integer, Unit>,
        Function6<Object, Object, Object, Object, Composer, Integer, Unit> {

    private final ComposableLambdaImpl impl;

    public ComposableLambda(Object block, boolean tracked, int key) {
        this.impl = new ComposableLambdaImpl(key, tracked, block);
    }

    /** The group key this lambda composes under. */
    public final int getKey() {
        return impl.getKey();
    }

    /** Replaces the block; the scopes that ran the old block are invalidated. */
    public final void update(Object block) {
        impl.update(block);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        impl.invoke(composer, changed);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object p1, Composer composer, Integer changed) {
        impl.invoke(p1, composer, changed);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object p1, Object p2, Composer composer, Integer changed) {
        impl.invoke(p1, p2, composer, changed);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object p1, Object p2, Object p3, Composer composer, Integer changed) {
        impl.invoke(p1, p2, p3, composer, changed);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object p1, Object p2, Object p3, Object p4, Composer composer, Integer changed) {
        impl.invoke(p1, p2, p3, p4, composer, changed);
        return Unit.INSTANCE;
    }
}
