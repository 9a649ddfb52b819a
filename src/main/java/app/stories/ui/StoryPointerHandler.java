/*
 * Pointer input handler for story pages that starts gesture detection in the given scope. It
 * routes the three handlers it supplies to one shared callback, and the integer value goes only to
 * the EventLambda handler.
 */
package app.stories.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.coroutines3.PointerEventUtils;

import app.budget.ui.EventLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

import ru.telvoro.brivilix3.presentation.premium.ui.PremiumChatEventMapper;

public final class StoryPointerHandler implements PointerInputEventHandler {
    public final Function1 callback;
    public final int value;

    public StoryPointerHandler(int i, Function1 function1) {
        this.callback = function1;
        this.value = i;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        Function1 function1 = this.callback;
        Object detectGestures = PointerEventUtils.detectGestures(pointerInputScope, new PremiumChatEventMapper(9, function1), new androidx.paging.m(function1, null, 4), new EventLambda(this.value, function1, 4), continuation, 1);
        // detectGestures may suspend: the coroutine-suspended marker is passed back unchanged so
        // the caller can resume later, and any other result is replaced by Unit.
        return detectGestures == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? detectGestures : Unit.INSTANCE;
    }
}
