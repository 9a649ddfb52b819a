package app.delivery.mapsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.delivery.state.PointSelectionViewState;

/**
 * The one-argument constructor sets kind 0, and the two-argument constructor sets kind 1. Both
 * render showPickUpInfo.
 */
public final class BusinessComposable implements Function2 {
   public final int kind;
   public final PointSelectionViewState model;

   public BusinessComposable(PointSelectionViewState model) {
      super();
      this.kind = 0;
      this.model = model;
   }

   // flags is not used; this constructor selects the restart branch.
   public BusinessComposable(PointSelectionViewState model, int flags) {
      super();
      this.kind = 1;
      this.model = model;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.kind) {
      case 0:
         Composer composer0 = (Composer)first;
         int changed0 = ((Number)second).intValue();
         // Only kind 0 checks composer.shouldExecute before rendering, and it passes 0 as the flag. Changed
         // values with low bits equal to 2 skip to the group end.
         if(composer0.shouldExecute((changed0 & 3) != 2, changed0 & 1)) {
            MapBottomSheetScreen.showPickUpInfo(this.model, composer0, 0);
         } else {
            composer0.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      default:
         Composer composer = (Composer)first;
         ((Number)second).intValue();
         // Kind 1 always renders, with no check, and passes a fixed k_2.w(1).
         MapBottomSheetScreen.showPickUpInfo(this.model, composer, k_2.w(1));
         return Unit.INSTANCE;
      }
   }
}
