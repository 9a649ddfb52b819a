/*
 * Binds a PointModel and an index to a composable lambda that draws a point card. Kind 0 draws it
 * with PickupPointCards.renderPointCard, and any other kind uses PointDetailsKt.PointCard. Both
 * get the model, the index, the Composer and k_2.w(1), and the int passed to invoke is not used.
 */
package app.delivery.mapsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.composables2.PointDetailsKt;

import ru.telvoro.businessmodel.delivery.model.PointModel;

public final class PointModelIndexComposable implements Function2 {
   public final int kind;
   public final PointModel pointModel;
   public final int index;

   // flags is not used; kind picks the rendered card.
   public PointModelIndexComposable(PointModel pointModel, int index, int flags, int kind) {
      super();
      this.kind = kind;
      this.pointModel = pointModel;
      this.index = index;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.kind) {
      case 0:
         Composer composer0 = (Composer)first;
         ((Number)second).intValue();
         // The index is passed on unchanged, and the flags argument here is always k_2.w(1).
         PickupPointCards.renderPointCard(this.pointModel, this.index, composer0, k_2.w(1));
         return Unit.INSTANCE;
      default:
         Composer composer = (Composer)first;
         ((Number)second).intValue();
         PointDetailsKt.PointCard(this.pointModel, this.index, composer, k_2.w(1));
         return Unit.INSTANCE;
      }
   }
}
