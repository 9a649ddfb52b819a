/*
 * Gives a ClickableText its pointer input behaviour. Each invocation hands the pointer scope to
 * PointerGestureRunner.awaitGesture together with a new ClickableTextPointerHandler built from the
 * clickable text and its mutable state. It then returns either the suspension marker or Unit.
 */
package app.vienna.link;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.coroutines3.PointerGestureRunner;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class PointerInputHandler implements PointerInputEventHandler {

    public final ClickableText productTypeMapping;
    public final MutableState state;

    public PointerInputHandler(ClickableText clickableText, MutableState mutableState) {
        this.productTypeMapping = clickableText;
        this.state = mutableState;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        MutableState mutableState = this.state;
        ClickableText clickableText = this.productTypeMapping;
        // A fresh handler is created on every invocation, with null as its third argument.
        Object awaitGesture = PointerGestureRunner.awaitGesture(pointerInputScope, new ClickableTextPointerHandler(clickableText, mutableState, null), continuation);
        // When awaitGesture suspends, the marker is returned so the coroutine machinery resumes
        // later. Any other result is replaced by Unit.
        if (awaitGesture == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return awaitGesture;
        }
        return Unit.INSTANCE;
    }
}
