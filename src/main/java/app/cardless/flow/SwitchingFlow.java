/*
 * Adapts an upstream Flow so that collecting it feeds every upstream value through a wrapping
 * collector chosen by the integer mode. That wrapper then forwards to the caller's collector.
 * Modes 0 to 3 use MappingCollector, 4 to 13 use TransformingFlowCollector, and 14 to 23 plus any
 * other value use ModeCollector, each built with a fixed integer argument tied to the mode. Every
 * branch shares one return convention: the coroutine-suspended marker is passed back untouched,
 * and any other result becomes Unit.
 */
package app.cardless.flow;

import app.bridge3.MappingCollector;
import app.emit.model.ModeCollector;
import profile.viewmodel.TransformingFlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Both fields are final, so one instance can be collected any number of times, and every
 * collection uses the same mode.
 */
public final class SwitchingFlow implements Flow {
    /**
     * Modes 0 to 23 each have their own branch in collect. Any value outside that range, negative
     * ones included, falls to the default branch; for example, mode 40 behaves exactly like mode
     * -1.
     */
    public final int mode;
    /**
     * The upstream is collected again on every call to collect, since nothing from an earlier
     * collection is kept.
     */
    public final Flow upstream;

    /**
     * Takes the upstream first and the mode second. The mode is not checked here, so an
     * out-of-range value only shows up as the default branch at collection time.
     */
    public SwitchingFlow(Flow flow, int i) {
        this.mode = i;
        this.upstream = flow;
    }

    // Each mode collects the upstream through a differently configured wrapping collector
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Each mode has a fixed wrapper argument. MappingCollector gets 22, 24, 27 and 29 for
        // modes 0 to 3. TransformingFlowCollector gets 0, 4, 10, 15, 17, 18, 20, 21, 23 and 24 for
        // modes 4 to 13. ModeCollector gets 4, 5, 7, 10, 11, 15, 18, 20, 21 and 22 for modes 14 to
        // 23, and 23 otherwise. The same number under two wrapper types, such as 24 for modes 1
        // and 13, gives different wrappers.
        switch (this.mode) {
            case 0:
                // A new wrapper is built on each collection, so wrapper instances are never shared
                // between collections of the same flow.
                Object collect = this.upstream.collect(new MappingCollector(flowCollector, 22), continuation);
                // If the upstream suspended, the marker must be returned as is so the caller is
                // resumed later through the continuation; replacing it with Unit would report
                // completion while collection is still running. Otherwise the upstream's own
                // result is discarded, and Unit signals that collection finished.
                if (collect != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    collect = Unit.INSTANCE;
                }
                return collect;
            case 1:
                // Mode 1 differs from mode 0 only in the argument 24 given to MappingCollector.
                Object collect2 = this.upstream.collect(new MappingCollector(flowCollector, 24), continuation);
                if (collect2 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    collect2 = Unit.INSTANCE;
                }
                return collect2;
            case 2:
                Object collect3 = this.upstream.collect(new MappingCollector(flowCollector, 27), continuation);
                if (collect3 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    collect3 = Unit.INSTANCE;
                }
                return collect3;
            case 3:
                Object collect4 = this.upstream.collect(new MappingCollector(flowCollector, 29), continuation);
                if (collect4 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    collect4 = Unit.INSTANCE;
                }
                return collect4;
            case 4:
                // From mode 4 onward the wrapper becomes TransformingFlowCollector; mode 4 passes
                // 0, the smallest argument used.
                Object collect5 = this.upstream.collect(new TransformingFlowCollector(flowCollector, 0), continuation);
                if (collect5 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    collect5 = Unit.INSTANCE;
                }
                return collect5;
            case 5:
                Object collect6 = this.upstream.collect(new TransformingFlowCollector(flowCollector, 4), continuation);
                if (collect6 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    collect6 = Unit.INSTANCE;
                }
                return collect6;
            case 6:
                Object collect7 = this.upstream.collect(new TransformingFlowCollector(flowCollector, 10), continuation);
                if (collect7 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    collect7 = Unit.INSTANCE;
                }
                return collect7;
            case 7:
                Object collect8 = this.upstream.collect(new TransformingFlowCollector(flowCollector, 15), continuation);
                if (collect8 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    collect8 = Unit.INSTANCE;
                }
                return collect8;
            case 8:
                Object collect9 = this.upstream.collect(new TransformingFlowCollector(flowCollector, 17), continuation);
                if (collect9 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    collect9 = Unit.INSTANCE;
                }
                return collect9;
            case 9:
                Object collect10 = this.upstream.collect(new TransformingFlowCollector(flowCollector, 18), continuation);
                if (collect10 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    collect10 = Unit.INSTANCE;
                }
                return collect10;
            case 10:
                Object collect11 = this.upstream.collect(new TransformingFlowCollector(flowCollector, 20), continuation);
                if (collect11 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    collect11 = Unit.INSTANCE;
                }
                return collect11;
            case 11:
                Object collect12 = this.upstream.collect(new TransformingFlowCollector(flowCollector, 21), continuation);
                if (collect12 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    collect12 = Unit.INSTANCE;
                }
                return collect12;
            case 12:
                Object collect13 = this.upstream.collect(new TransformingFlowCollector(flowCollector, 23), continuation);
                if (collect13 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    collect13 = Unit.INSTANCE;
                }
                return collect13;
            case 13:
                Object collect14 = this.upstream.collect(new TransformingFlowCollector(flowCollector, 24), continuation);
                if (collect14 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    collect14 = Unit.INSTANCE;
                }
                return collect14;
            case 14:
                // From mode 14 onward the wrapper becomes ModeCollector, starting with argument 4.
                Object collect15 = this.upstream.collect(new ModeCollector(flowCollector, 4), continuation);
                if (collect15 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    collect15 = Unit.INSTANCE;
                }
                return collect15;
            case 15:
                Object collect16 = this.upstream.collect(new ModeCollector(flowCollector, 5), continuation);
                if (collect16 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    collect16 = Unit.INSTANCE;
                }
                return collect16;
            case 16:
                Object collect17 = this.upstream.collect(new ModeCollector(flowCollector, 7), continuation);
                if (collect17 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    collect17 = Unit.INSTANCE;
                }
                return collect17;
            case 17:
                Object collect18 = this.upstream.collect(new ModeCollector(flowCollector, 10), continuation);
                if (collect18 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    collect18 = Unit.INSTANCE;
                }
                return collect18;
            case 18:
                Object collect19 = this.upstream.collect(new ModeCollector(flowCollector, 11), continuation);
                if (collect19 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    collect19 = Unit.INSTANCE;
                }
                return collect19;
            case 19:
                Object collect20 = this.upstream.collect(new ModeCollector(flowCollector, 15), continuation);
                if (collect20 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    collect20 = Unit.INSTANCE;
                }
                return collect20;
            case 20:
                Object collect21 = this.upstream.collect(new ModeCollector(flowCollector, 18), continuation);
                if (collect21 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    collect21 = Unit.INSTANCE;
                }
                return collect21;
            case 21:
                Object collect22 = this.upstream.collect(new ModeCollector(flowCollector, 20), continuation);
                if (collect22 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    collect22 = Unit.INSTANCE;
                }
                return collect22;
            case 22:
                Object collect23 = this.upstream.collect(new ModeCollector(flowCollector, 21), continuation);
                if (collect23 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    collect23 = Unit.INSTANCE;
                }
                return collect23;
            case 23:
                // Mode 23 passes 22, one below the default branch's 23, so mode 23 and an
                // out-of-range mode build different wrappers.
                Object collect24 = this.upstream.collect(new ModeCollector(flowCollector, 22), continuation);
                if (collect24 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    collect24 = Unit.INSTANCE;
                }
                return collect24;
            default:
                // Reached for every mode not listed above, including negative values and 24 or
                // more; for example, mode 24 or mode -1 builds ModeCollector with 23.
                Object collect25 = this.upstream.collect(new ModeCollector(flowCollector, 23), continuation);
                if (collect25 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    collect25 = Unit.INSTANCE;
                }
                return collect25;
        }
    }
}
