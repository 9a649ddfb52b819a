/*
 * Wraps a source Flow so that collecting it runs the source through a mapping collector chosen by
 * selector. The selector picks both the collector class and its code: 0 to 10 use
 * MappingFlowCollector, while 11 and up and any negative selector use MappingCollector. Each
 * collect call wraps the downstream collector anew and starts collecting the source with the same
 * continuation. It then reports only suspension or completion, so one SelectorFlow can be
 * collected many times, and the source only ever sees the wrapper, never the downstream collector
 * directly.
 */
package app.bridge3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SelectorFlow implements Flow {

    /**
     * Upstream flow. It is collected again on every collect call, so it must support repeated
     * collection if this wrapper is collected more than once.
     */
    public final Flow source;
    /**
     * Fixed at construction. Values 0 to 28 have their own case, and every other value, negative
     * ones included, falls to the default branch.
     */
    public final int selector;

    /**
     * No argument is checked, so a null source fails only when collected, with
     * NullPointerException at source.collect.
     */
    public SelectorFlow(Flow source, int selector) {
        this.selector = selector;
        this.source = source;
    }

    /**
     * Builds a fresh wrapper around flowCollector on each call, so wrappers are never shared
     * between collections.
     */
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // The result contract is the same in every branch: the coroutine suspension marker is
        // returned unchanged so the caller suspends, and any other value from the source is
        // replaced by Unit, meaning collection finished.
        switch (selector) {
            // Selectors 0 to 9 map to MappingFlowCollector codes by code = selector + 18, so
            // selector 0 gives 18 and selector 9 gives 27.
            case 0:
                MappingFlowCollector collector = new MappingFlowCollector(flowCollector, 18);
                Object collect = source.collect(collector, continuation);
                // Example: if source.collect finishes without suspending, it returns a value that
                // is not the marker, and this branch returns Unit.INSTANCE instead of that value.
                if (collect != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return Unit.INSTANCE;
                }
                // Returning the marker itself is required; returning Unit here would make the
                // caller treat a suspended collection as already finished.
                return collect;
            // Selector 1 gives code 19, one more than case 0.
            case 1:
                MappingFlowCollector lambdaSuspend = new MappingFlowCollector(flowCollector, 19);
                Object collect2 = source.collect(lambdaSuspend, continuation);
                if (collect2 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return Unit.INSTANCE;
                }
                return collect2;
            case 2:
                MappingFlowCollector lambdaSuspend2 = new MappingFlowCollector(flowCollector, 20);
                Object collect2_l = source.collect(lambdaSuspend2, continuation);
                if (collect2_l != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return Unit.INSTANCE;
                }
                return collect2_l;
            // Selector 3 gives code 21 by the same selector + 18 rule.
            case 3:
                MappingFlowCollector lambdaSuspend3 = new MappingFlowCollector(flowCollector, 21);
                Object collect3 = source.collect(lambdaSuspend3, continuation);
                if (collect3 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return Unit.INSTANCE;
                }
                return collect3;
            case 4:
                MappingFlowCollector lambdaSuspend4 = new MappingFlowCollector(flowCollector, 22);
                Object collect4 = source.collect(lambdaSuspend4, continuation);
                if (collect4 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return Unit.INSTANCE;
                }
                return collect4;
            case 5:
                MappingFlowCollector lambdaSuspend5 = new MappingFlowCollector(flowCollector, 23);
                Object collect5 = source.collect(lambdaSuspend5, continuation);
                if (collect5 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return Unit.INSTANCE;
                }
                return collect5;
            case 6:
                MappingFlowCollector lambdaSuspend6 = new MappingFlowCollector(flowCollector, 24);
                Object collect6 = source.collect(lambdaSuspend6, continuation);
                if (collect6 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return Unit.INSTANCE;
                }
                return collect6;
            // Selector 7 follows the same rule: 7 + 18 gives code 25.
            case 7:
                MappingFlowCollector lambdaSuspend7 = new MappingFlowCollector(flowCollector, 25);
                Object collect7 = source.collect(lambdaSuspend7, continuation);
                if (collect7 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return Unit.INSTANCE;
                }
                return collect7;
            case 8:
                MappingFlowCollector lambdaSuspend8 = new MappingFlowCollector(flowCollector, 26);
                Object collect8 = source.collect(lambdaSuspend8, continuation);
                if (collect8 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return Unit.INSTANCE;
                }
                return collect8;
            // Selector 9 is the last case on the + 18 rule, giving code 27.
            case 9:
                MappingFlowCollector lambdaSuspend9 = new MappingFlowCollector(flowCollector, 27);
                Object collect9 = source.collect(lambdaSuspend9, continuation);
                if (collect9 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return Unit.INSTANCE;
                }
                return collect9;
            // Selector 10 breaks the + 18 rule: it would give 28, but this branch passes 29, so no
            // selector here uses MappingFlowCollector code 28.
            case 10:
                MappingFlowCollector lambdaSuspend10 = new MappingFlowCollector(flowCollector, 29);
                Object collect10 = source.collect(lambdaSuspend10, continuation);
                if (collect10 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return Unit.INSTANCE;
                }
                return collect10;
            // From selector 11 on, the collector class switches to MappingCollector; 11 and 12
            // take codes 0 and 1, that is, selector - 11.
            case 11:
                // MappingCollector is a separate class from MappingFlowCollector, so equal codes
                // in the two ranges, such as 18, do not select the same collector.
                MappingCollector lambdaFlow = new MappingCollector(flowCollector, 0);
                Object collect11 = source.collect(lambdaFlow, continuation);
                if (collect11 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return Unit.INSTANCE;
                }
                return collect11;
            // Selector 12 gives code 1, the last on the selector - 11 rule.
            case 12:
                MappingCollector lambdaFlow2 = new MappingCollector(flowCollector, 1);
                Object collect12 = source.collect(lambdaFlow2, continuation);
                if (collect12 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return Unit.INSTANCE;
                }
                return collect12;
            // Codes 2 and 3 are skipped: selectors 13 to 27 use selector - 9, so 13 gives 4 and 27
            // gives 18.
            case 13:
                MappingCollector lambdaFlow3 = new MappingCollector(flowCollector, 4);
                Object collect13 = source.collect(lambdaFlow3, continuation);
                if (collect13 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return Unit.INSTANCE;
                }
                return collect13;
            case 14:
                MappingCollector lambdaFlow4 = new MappingCollector(flowCollector, 5);
                Object collect14 = source.collect(lambdaFlow4, continuation);
                if (collect14 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return Unit.INSTANCE;
                }
                return collect14;
            case 15:
                MappingCollector lambdaFlow5 = new MappingCollector(flowCollector, 6);
                Object collect15 = source.collect(lambdaFlow5, continuation);
                if (collect15 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return Unit.INSTANCE;
                }
                return collect15;
            // Selector 16 gives 16 - 9 = 7.
            case 16:
                MappingCollector lambdaFlow6 = new MappingCollector(flowCollector, 7);
                Object collect16 = source.collect(lambdaFlow6, continuation);
                if (collect16 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return Unit.INSTANCE;
                }
                return collect16;
            case 17:
                MappingCollector lambdaFlow7 = new MappingCollector(flowCollector, 8);
                Object collect17 = source.collect(lambdaFlow7, continuation);
                if (collect17 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return Unit.INSTANCE;
                }
                return collect17;
            case 18:
                MappingCollector lambdaFlow8 = new MappingCollector(flowCollector, 9);
                Object collect18 = source.collect(lambdaFlow8, continuation);
                if (collect18 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return Unit.INSTANCE;
                }
                return collect18;
            // Selector 19 gives 10 under the selector - 9 rule.
            case 19:
                MappingCollector lambdaFlow9 = new MappingCollector(flowCollector, 10);
                Object collect19 = source.collect(lambdaFlow9, continuation);
                if (collect19 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return Unit.INSTANCE;
                }
                return collect19;
            case 20:
                MappingCollector lambdaFlow10 = new MappingCollector(flowCollector, 11);
                Object collect20 = source.collect(lambdaFlow10, continuation);
                if (collect20 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return Unit.INSTANCE;
                }
                return collect20;
            case 21:
                MappingCollector lambdaFlow11 = new MappingCollector(flowCollector, 12);
                Object collect21 = source.collect(lambdaFlow11, continuation);
                if (collect21 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return Unit.INSTANCE;
                }
                return collect21;
            case 22:
                MappingCollector lambdaFlow12 = new MappingCollector(flowCollector, 13);
                Object collect22 = source.collect(lambdaFlow12, continuation);
                if (collect22 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return Unit.INSTANCE;
                }
                return collect22;
            case 23:
                MappingCollector lambdaFlow13 = new MappingCollector(flowCollector, 14);
                Object collect23 = source.collect(lambdaFlow13, continuation);
                if (collect23 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return Unit.INSTANCE;
                }
                return collect23;
            // Selector 24 gives 24 - 9 = 15.
            case 24:
                MappingCollector lambdaFlow14 = new MappingCollector(flowCollector, 15);
                Object collect24 = source.collect(lambdaFlow14, continuation);
                if (collect24 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return Unit.INSTANCE;
                }
                return collect24;
            case 25:
                MappingCollector lambdaFlow15 = new MappingCollector(flowCollector, 16);
                Object collect25 = source.collect(lambdaFlow15, continuation);
                if (collect25 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return Unit.INSTANCE;
                }
                return collect25;
            case 26:
                MappingCollector lambdaFlow16 = new MappingCollector(flowCollector, 17);
                Object collect26 = source.collect(lambdaFlow16, continuation);
                if (collect26 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return Unit.INSTANCE;
                }
                return collect26;
            // Selector 27 is the last on the selector - 9 rule, giving code 18.
            case 27:
                MappingCollector lambdaFlow17 = new MappingCollector(flowCollector, 18);
                Object collect27 = source.collect(lambdaFlow17, continuation);
                if (collect27 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return Unit.INSTANCE;
                }
                return collect27;
            // Selector 28 skips code 19 and uses 20.
            case 28:
                MappingCollector lambdaFlow18 = new MappingCollector(flowCollector, 20);
                Object collect28 = source.collect(lambdaFlow18, continuation);
                if (collect28 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return Unit.INSTANCE;
                }
                return collect28;
            // Every remaining selector, 29 and above or below 0, shares MappingCollector code 21;
            // for example, selectors 29, 100 and -1 all collect identically.
            default:
                MappingCollector lambdaFlow19 = new MappingCollector(flowCollector, 21);
                Object collect29 = source.collect(lambdaFlow19, continuation);
                if (collect29 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return Unit.INSTANCE;
                }
                // The default path keeps the same return contract, so adding a selector case needs
                // only its own collector class and code.
                return collect29;
        }
    }
}
