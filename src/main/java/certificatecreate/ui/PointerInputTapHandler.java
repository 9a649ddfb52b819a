/*
 * Turns pointer input into tap detection: invoke runs detectTaps in the given scope with the
 * callback wrapped in an ActionFunction1 built with 1, the only difference from
 * PointerInputPressHandler.
 */
package certificatecreate.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.coroutines3.PointerEventUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;

public final class PointerInputTapHandler implements PointerInputEventHandler {
    public final Function0 callback;

    public PointerInputTapHandler(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        Object result = PointerEventUtils.detectTaps(pointerInputScope, null, null, new ActionFunction1(this.callback, 1), continuation, 7);
        // COROUTINE_SUSPENDED must be returned as is so the caller suspends; a finished detection
        // becomes Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
