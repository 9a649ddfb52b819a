/*
 * Per-star pointer input block: invoke runs PointerEventUtils.detectTapGestures on the scope with
 * a j1_2 instance built from the star index, both callbacks, this star's pressed flag and the
 * shared count state.
 */
package feedback.colors;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.paging.j1_2;

import app.coroutines3.PointerEventUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/** Pointer input handler for a single star of the rating row. */
public final class StarPointerInputHandler implements PointerInputEventHandler {
    /**
     * Shared by every star of the row, whereas pressedState belongs to this star alone.
     */
    public final MutableIntState selectedIndex;
    public final int index;
    public final Function1 onPressed;
    public final Function1 onReleased;
    public final MutableState pressedState;

    public StarPointerInputHandler(int i, Function1 function1, Function1 function12, MutableState mutableState, MutableIntState mutableState2) {
        this.index = i;
        this.onPressed = function1;
        this.onReleased = function12;
        this.pressedState = mutableState;
        this.selectedIndex = mutableState2;
    }

    @Override
    public final Object invoke(PointerInputScope p1, Continuation p2) {
        Object objE = PointerEventUtils.detectTapGestures(p1, null, new j1_2(this.index, this.onPressed, this.onReleased, this.pressedState, this.selectedIndex, null), null, p2, 11);
        // If detectTapGestures suspends, its COROUTINE_SUSPENDED marker must be returned unchanged
        // so the coroutine can resume later; Unit is returned only when it completed without
        // suspending.
        if (objE == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return objE;
        }
        return Unit.INSTANCE;
    }
}
