/*
 * Both kinds read the current value of the MutableState held at sheetState.a.c, compare it by
 * reference with n_2.Expanded, and return that boolean boxed as the lambda result.
 */
package app.delivery.mapsheet;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import app.bottomsheet4.l_2;
import app.bottomsheet4.n_2;

// Reports whether the bottom sheet is currently expanded.
public final class IsExpandedState implements Function0 {
   public final int kind;
   public final l_2 sheetState;

   public IsExpandedState(l_2 sheetState, int kind) {
      super();
      this.kind = kind;
      this.sheetState = sheetState;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return ((MutableState) this.sheetState.a.c).getValue() == n_2.Expanded;
      default:
         return ((MutableState) this.sheetState.a.c).getValue() == n_2.Expanded;
      }
   }
}
