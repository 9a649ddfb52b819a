/*
 * Composable lambda that redraws one refinance details composable with its stored state and action
 * callback. Variant 0 draws RefinanceDetailsScreen, and any other variant draws
 * RefinanceDetailsContent.
 */
package refinance.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.refin.presentation.model.RefinanceDetailsState;

public final class RefinanceDetailsContent implements Function2 {
   // Selects which composable this lambda restarts.
   public final int variant;
   public final RefinanceDetailsState state;
   public final Function1 onAction;

   public RefinanceDetailsContent(RefinanceDetailsState state, Function1 onAction, int flags, int variant) {
      this.variant = variant;
      this.state = state;
      this.onAction = onAction;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      switch(variant) {
         case 0:
            RefinanceDetailsScreenKt.RefinanceDetailsScreen(this.state, this.onAction, composer, androidx.compose.runtime.k_2.w(1));
            return Unit.INSTANCE;
         default:
            // The default covers every variant except 0.
            RefinanceDetailsScreenKt.RefinanceDetailsContent(this.state, this.onAction, composer, androidx.compose.runtime.k_2.w(1));
            return Unit.INSTANCE;
      }
   }
}
