/*
 * When Compose calls this pointer-input handler with a PointerInputScope, it builds one gesture
 * handler from its stored objects and runs it through PointerGestureRunner.run. Variant 0 builds
 * an AccountComponent from an IntRange, a MutableState and a callback. Variant 1 builds a
 * DragGestureDetector around a ReorderState. Any other value builds an AccountComponent from a
 * map, a Context and a MutableState. The three Object fields are untyped, so each branch casts
 * them back, and the constructor used must match that branch's casts.
 */
package norleren.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.composables.ComposableLambda;
import app.coroutines3.CollapseState;
import app.coroutines3.DragGestureDetector;
import app.coroutines3.PointerGestureRunner;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

import reorder.DragCallback;
import reorder.ReorderState;

import melvolio.personalinfo.DispatchingLambda;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final Object callback;
    public final Object holder;
    public final int variant;
    public final Object input;

    /**
     * This constructor always gives variant 2, which falls to the default branch. Here callback
     * holds the Context and holder holds the MutableState.
     */
    public PointerInputHandler(LinkedHashMap linkedHashMap, Context context, MutableState mutableState) {
        variant = 2;
        this.input = linkedHashMap;
        this.callback = context;
        this.holder = mutableState;
    }
    
    /**
     * For variants 0 and 1, callback must be a Function0, and input and holder must match the
     * casts in that branch, or invoke throws ClassCastException. Any other int sends this
     * constructor's objects to the default branch, which casts callback to Context.
     */
    public PointerInputHandler(Object obj, Object obj2, Function0 function0, int i) {
        this.variant = i;
        this.input = obj;
        this.holder = obj2;
        this.callback = function0;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputScope, Continuation $completion) {
        switch (variant) {
            case 0:
                AccountComponent accountComponent = new AccountComponent((IntRange) input, (MutableState) holder, (Function0) callback, null);
                Object result = PointerGestureRunner.run(pointerInputScope, accountComponent, $completion);
                // A COROUTINE_SUSPENDED result is returned unchanged so the coroutine can be
                // resumed later. Any other result is replaced by Unit.
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;

            case 1:
                ReorderState reorderState = (ReorderState) input;
                Function1 function1 = (Function1) holder;
                // The same reorderState is passed to the dispatching lambda, both drag callbacks
                // and the composable lambda, so all four work on one state. The two DragCallback
                // instances differ only in their last argument, 0 or 1.
                DispatchingLambda dispatchingLambda = new DispatchingLambda(11, reorderState, function1);
                Function0 usesState = (Function0) callback;
                DragCallback dragCallback = new DragCallback(reorderState, usesState, 0);
                DragCallback dragCallback2 = new DragCallback(reorderState, usesState, 1);
                ComposableLambda composableLambda = new ComposableLambda(reorderState, 23);
                float threshold = CollapseState.threshold;
                DragGestureDetector dragGestureDetector = new DragGestureDetector(dispatchingLambda, dragCallback, dragCallback2, composableLambda, null);
                Object result2 = PointerGestureRunner.run(pointerInputScope, dragGestureDetector, $completion);
                if (result2 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result2;
                }
                result2 = Unit.INSTANCE;
                return result2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result2 : Unit.INSTANCE;

            default:
                AccountComponent accountComponent2 = new AccountComponent((LinkedHashMap) input, (Context) callback, (MutableState) holder, null);
                Object result3 = PointerGestureRunner.run(pointerInputScope, accountComponent2, $completion);
                return result3 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result3 : Unit.INSTANCE;
        }
    }
}
