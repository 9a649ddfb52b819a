/*
 * Supplies a pointer-input handler that waits for taps through PointerEventUtils.detectTaps. It
 * hands them to a DispatchingLambda built from the held annotated text and tap callback.
 */
package app.biometric.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.coroutines3.PointerEventUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

import app.ui.lambdas4.DispatchingLambda;

import androidx.compose.ui.text.AnnotatedString;

public final class TapGestureHandler implements PointerInputEventHandler {
    /**
     * Annotated text passed into the dispatching lambda.
     */
    public final AnnotatedString gestureState;
    public final Function1 onTap;

    public TapGestureHandler(AnnotatedString annotatedText, Function1 function1) {
        this.gestureState = annotatedText;
        this.onTap = function1;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        Object objE = PointerEventUtils.detectTaps(pointerInputScope, null, null, new DispatchingLambda(16, this.gestureState, this.onTap), continuation, 7);
        // Returns the suspension marker while detectTaps is suspended, so the coroutine can be
        // resumed later; otherwise it returns Unit.
        return objE == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objE : Unit.INSTANCE;
    }
}
