/*
 * A pointer input handler for a TooltipState that runs a TooltipGestureLambda through
 * CoroutineScopeUtils.withScope, passing the pointer input scope and the tooltip state. The id
 * chosen at construction picks which lambda variant runs.
 */
package app.animation7;

import androidx.compose.material3.TooltipState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.coroutines12.CoroutineScopeUtils;

public final class TooltipGestureHandler implements PointerInputEventHandler {
   public final int id;
   public final TooltipState tooltipState;

   public TooltipGestureHandler(TooltipState tooltipState, int id) {
      this.id = id;
      this.tooltipState = tooltipState;
   }

   @Override
   public final Object invoke(PointerInputScope $this$pointerInput, Continuation<? super Unit> $completion) {
      // The two branches differ only in the index, 0 or 1, given to the lambda. Any id other than
      // 0 takes the second branch.
      switch(this.id) {
         case 0:
            Object result = CoroutineScopeUtils.withScope(new TooltipGestureLambda($this$pointerInput, this.tooltipState, null, 0), $completion);
            // If withScope suspends, the COROUTINE_SUSPENDED marker is passed back so the caller
            // resumes later. Otherwise the handler finishes at once with Unit.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return result;
            }

            return Unit.INSTANCE;
         default:
            result = CoroutineScopeUtils.withScope(new TooltipGestureLambda($this$pointerInput, this.tooltipState, null, 1), $completion);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return result;
            }

            return Unit.INSTANCE;
      }
   }
}
