/*
 * Pointer-input handler that runs onTap through c4_2.e within the pointer input scope. It wraps
 * onTap in a new ActionInvoker of kind 27 on each call.
 */
package certificatecreate.ui;

import app.ui.compose.ActionInvoker;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.coroutines3.c4_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;

public final class PointerTapHandler implements PointerInputEventHandler {
    public final Function0 onTap;

    public PointerTapHandler(Function0 onTap) {
        this.onTap = onTap;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        // The two nulls and the trailing 7 are fixed arguments. Only the scope, the wrapped tap
        // action and the continuation vary between calls.
        Object object = c4_2.e(pointerInputScope, null, null, new ActionInvoker(onTap, 27), continuation, 7);
        // If c4_2.e suspends, the COROUTINE_SUSPENDED marker is passed back so the coroutine can
        // resume later. Any other result is replaced by Unit.
        return object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE;
    }
}
