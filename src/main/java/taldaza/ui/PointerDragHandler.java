/*
 * Handles pointer input by building three gesture lambdas on each invoke and handing them to
 * PointerGestureRunner.detectGestures. DispatchingLambda receives isTouchable with offsetState and
 * sizeState, and DragOffsetUpdateLambda receives the remaining captured values plus those same two
 * states. PanGestureLambda joins the two, so both inner lambdas work on the same offsetState and
 * sizeState. The suspend result is then turned into Unit unless it is the suspension marker.
 */
package taldaza.ui;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.compose.wrappers.DispatchingLambda;
import app.coroutines3.PointerGestureRunner;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class PointerDragHandler implements PointerInputEventHandler {

    /**
     * All nine values are final and only passed on to the lambdas; anything carried between
     * gestures can live only inside the captured state holders.
     */
    public final boolean isTouchable;
    public final MutableState offsetState;
    public final MutableState sizeState;
    public final float mTouch;
    public final float slopPx;
    public final MutableFloatState anchorOffset;
    public final MutableState dragState;
    public final MutableFloatState velocityX;
    public final MutableFloatState velocityY;

    public PointerDragHandler(
        boolean isTouchable,
        MutableState offsetState,
        MutableState sizeState,
        float mTouch,
        float slopPx,
        MutableFloatState anchorOffset,
        MutableState dragState,
        MutableFloatState velocityX,
        MutableFloatState velocityY
    ) {
        this.isTouchable = isTouchable;
        this.offsetState = offsetState;
        this.sizeState = sizeState;
        this.mTouch = mTouch;
        this.slopPx = slopPx;
        this.anchorOffset = anchorOffset;
        this.dragState = dragState;
        this.velocityX = velocityX;
        this.velocityY = velocityY;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        // New lambda instances are made on every invoke call, so nothing is kept in them across
        // calls.
        DispatchingLambda outerLambda = new DispatchingLambda(isTouchable, offsetState, sizeState);
        DragOffsetUpdateLambda dragOffsetUpdateLambda = new DragOffsetUpdateLambda(
            mTouch,
            slopPx,
            anchorOffset,
            dragState,
            velocityX,
            velocityY,
            offsetState,
            sizeState
        );
        PanGestureLambda gestureLambda =
            new PanGestureLambda(outerLambda, dragOffsetUpdateLambda, null);
        Object finalObj =
            PointerGestureRunner.detectGestures(scope, gestureLambda, continuation);
        // If detectGestures finishes without suspending, its value is replaced by Unit. If it
        // returns COROUTINE_SUSPENDED, that marker is kept so the caller suspends and later
        // resumes through the continuation.
        if (finalObj != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            finalObj = Unit.INSTANCE;
        }
        // After the first check, this test is true for every non-suspended result, so the method
        // returns either Unit or the suspension marker and never any other value.
        if (finalObj != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
        }
        return finalObj;
    }
}
