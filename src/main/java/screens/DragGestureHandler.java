/*
 * Pointer input handler whose invoke runs one of two gesture routines on the given
 * PointerInputScope, chosen by the mode the constructor sets. The captured objects are kept in
 * loosely typed fields and cast back inside invoke, so each constructor decides what each field
 * holds. Mode 0 feeds the Animatable, the float state and two callbacks into helpers passed to
 * awaitEachGesture. Mode 1 gives its states and the DraggableState to detectPointerGestures. Both
 * return the coroutine-suspended marker when the routine suspends.
 */
package screens;

import app.coroutines3.AnimationSpec2;
import app.coroutines3.Dimens;
import app.coroutines3.PointerEventUtils;
import app.coroutines3.PointerGestureRunner;
import app.brasavo.ComposeLambdaWrapper;
import app.vellelin.DispatchLambda;
import app.screen.factory.ScreenSupplier;
import app.slider.PressGestureAction;
import app.ui.compose.ResetStateAction;
import eldalin.viewmodel.PromotionStateReducer;

import androidx.compose.foundation.gestures.DraggableState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import androidx.compose.animation.core.Animatable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

/**
 * The constructor picks the setup. Mode 0 runs a gesture loop driving an Animatable and a float
 * state, while mode 1 detects pointer gestures against a DraggableState.
 */
public final class DragGestureHandler implements PointerInputEventHandler {
    /**
     * Holds an Animatable in mode 0 and a MutableState in mode 1.
     */
    public final Object primaryState;

    public final State valueState;

    public final CoroutineScope scope;

    /**
     * Holds a Function0 callback in mode 0 and a DraggableState in mode 1.
     */
    public final Object dragState;

    /**
     * Holds a Function0 callback in mode 0 and a MutableState in mode 1.
     */
    public final Object resetState;

    public final int mode;

    public DragGestureHandler(Animatable primaryState, CoroutineScope scope, MutableFloatState valueState, Function0 dragState, Function0 resetState) {
        this.mode = 0;
        this.primaryState = primaryState;
        this.scope = scope;
        this.valueState = valueState;
        this.dragState = dragState;
        this.resetState = resetState;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        int mode = this.mode;
        Object reset = this.resetState;
        Object drag = this.dragState;
        State state = this.valueState;
        Object primary = this.primaryState;
        switch (mode) {
            case 0:
                Function0 dragCallback = (Function0) drag;
                float dragSlop = Dimens.dragSlop;
                // ComposeLambdaWrapper and ResetStateAction receive the same Animatable, scope and
                // float state, so both act on one animation and one value. ResetStateAction also
                // receives both callbacks.
                Object gestureResult = PointerGestureRunner.awaitEachGesture(pointerInputScope, new AnimationSpec2(new PromotionStateReducer(10), new ComposeLambdaWrapper(this.scope, (Animatable) primary, (MutableFloatState) state, 16), new ResetStateAction((Animatable) primary, this.scope, (MutableFloatState) state, dragCallback, (Function0) reset), new ScreenSupplier(23), null), continuation);
                // Returning the suspended marker unchanged lets the caller resume later; any other
                // result is replaced by Unit.
                return gestureResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? gestureResult : Unit.INSTANCE;
            default:
                // primaryState and valueState go to PressGestureAction, while the scope, the
                // DraggableState and resetState go to DispatchLambda.
                Object pressResult = PointerEventUtils.detectPointerGestures(pointerInputScope, null, new PressGestureAction((MutableState) primary, state, null), new DispatchLambda(this.scope, (DraggableState) drag, (MutableState) reset, 26), continuation, 3);
                return pressResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? pressResult : Unit.INSTANCE;
        }
    }

    public DragGestureHandler(MutableState primaryState, State valueState, CoroutineScope scope, DraggableState dragState, MutableState resetState) {
        this.mode = 1;
        this.primaryState = primaryState;
        this.valueState = valueState;
        this.scope = scope;
        this.dragState = dragState;
        this.resetState = resetState;
    }
}
