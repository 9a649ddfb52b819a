/*
 * Shared stateless pointer-input handler that runs the loop built by PointerEventLoop(2) inside
 * the scope's awaitPointerEventScope.
 */
package norleren.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.transfer.ui2.PointerEventLoopKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class TransferPointerHandler implements PointerInputEventHandler {
    public static final TransferPointerHandler instance = new TransferPointerHandler();

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        Object result = scope.awaitPointerEventScope(PointerEventLoopKt.PointerEventLoop(2), continuation);
        // The suspension marker is passed back unchanged so the caller resumes later; a call that
        // finishes reports Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
