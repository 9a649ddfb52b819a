/*
 * A stateless pointer-input handler shared through INSTANCE. Each invoke starts a new
 * PointerEventLoop(2, 0, null) in the given scope through N0.
 */
package app.transfer.ui2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class PointerInputHandler implements PointerInputEventHandler {
    public static final PointerInputHandler INSTANCE = new PointerInputHandler();

    @Override
    public Object invoke(PointerInputScope scope, Continuation continuation) {
        Object result = scope.N0(new PointerEventLoop(2, 0, null), continuation);
        // Passes the COROUTINE_SUSPENDED marker back so the caller suspends; any other result
        // completes with Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
