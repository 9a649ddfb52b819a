/*
 * Wraps one benefit's data (a BenefitModel, a boolean, a click callback and a Modifier) as a
 * two-argument function. When called with a Composer and an int, it forwards the stored values to
 * one of three BenefitCardsKt composables, chosen by classId. Each branch ignores the int it
 * receives and passes the value of k_2.w(1) as the changed argument.
 */
package app.subscription.benefits;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.galrodex.presentation.model.BenefitModel;

public final class BenefitComposableLambda implements Function2 {
   public final int classId;
   public final BenefitModel model;
   public final boolean highlighted;
   public final Function0 onClick;
   public final Modifier modifier;

   public BenefitComposableLambda(BenefitModel benefit, boolean rightAlign, Function0 onRestrictedClick, Modifier modifier, int changed, int classId) {
      this.classId = classId;
      this.model = benefit;
      this.highlighted = rightAlign;
      this.onClick = onRestrictedClick;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      // Only 0 and 1 are matched explicitly; any other classId, negatives included, falls to
      // BenefitTile, so a new layout id needs its own case placed before default.
      switch (this.classId) {
      case 0: {
         Composer composer = (Composer)arg1;
         ((Number)arg2).intValue();
         int updatedChanged = k_2.w(1);
         BenefitCardsKt.BenefitCard(this.model, this.highlighted, this.onClick, this.modifier, composer, updatedChanged);
         return Unit.INSTANCE;
      }
      case 1: {
         Composer composer = (Composer)arg1;
         ((Number)arg2).intValue();
         int updatedChanged = k_2.w(1);
         BenefitCardsKt.BenefitRow(this.model, this.highlighted, this.onClick, this.modifier, composer, updatedChanged);
         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)arg1;
         ((Number)arg2).intValue();
         int updatedChanged = k_2.w(1);
         BenefitCardsKt.BenefitTile(this.model, this.highlighted, this.onClick, this.modifier, composer, updatedChanged);
         return Unit.INSTANCE;
      }
      }
   }
}
