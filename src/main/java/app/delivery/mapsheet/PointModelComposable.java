/*
 * Binds one PointModel to a composable lambda that renders one section of a pickup point, chosen
 * by kind. Kinds 0 to 4 go to PickupPointCards: default details, header, address row, pickup info
 * and branch details. Kinds 5 to 7 go to PointDetailsKt: info sections, header and summary. Any
 * other value draws DeliveryTime. Each branch ignores the int given to invoke and passes k_2.w(1)
 * in its place.
 */
package app.delivery.mapsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.composables2.PointDetailsKt;

import ru.telvoro.businessmodel.delivery.model.PointModel;

public final class PointModelComposable implements Function2 {
   public final int kind;
   public final PointModel pointModel;

   // flags is not used; kind picks the rendered section.
   public PointModelComposable(PointModel pointModel, int flags, int kind) {
      super();
      this.kind = kind;
      this.pointModel = pointModel;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Any kind below 0 or above 7 lands in the default branch, so a new section needs its own
      // case placed before default.
      switch(this.kind) {
      case 0:
         Composer composer0 = (Composer)first;
         ((Number)second).intValue();
         PickupPointCards.renderDefaultDetails(this.pointModel, composer0, k_2.w(1));
         return Unit.INSTANCE;
      case 1:
         Composer composer1 = (Composer)first;
         ((Number)second).intValue();
         PickupPointCards.renderHeader(this.pointModel, composer1, k_2.w(1));
         return Unit.INSTANCE;
      case 2:
         Composer composer2 = (Composer)first;
         ((Number)second).intValue();
         PickupPointCards.renderAddressRow(this.pointModel, composer2, k_2.w(1));
         return Unit.INSTANCE;
      case 3:
         Composer composer3 = (Composer)first;
         ((Number)second).intValue();
         PickupPointCards.renderPickupInfo(this.pointModel, composer3, k_2.w(1));
         return Unit.INSTANCE;
      case 4:
         Composer composer4 = (Composer)first;
         ((Number)second).intValue();
         PickupPointCards.renderBranchDetails(this.pointModel, composer4, k_2.w(1));
         return Unit.INSTANCE;
      case 5:
         Composer composer5 = (Composer)first;
         ((Number)second).intValue();
         // From here on the target is PointDetailsKt instead of PickupPointCards, with the same
         // argument shape of model, Composer and flags.
         PointDetailsKt.PointInfoSections(this.pointModel, composer5, k_2.w(1));
         return Unit.INSTANCE;
      case 6:
         Composer composer6 = (Composer)first;
         ((Number)second).intValue();
         PointDetailsKt.PointHeader(this.pointModel, composer6, k_2.w(1));
         return Unit.INSTANCE;
      case 7:
         Composer composer7 = (Composer)first;
         ((Number)second).intValue();
         PointDetailsKt.PointSummary(this.pointModel, composer7, k_2.w(1));
         return Unit.INSTANCE;
      default:
         Composer composer = (Composer)first;
         ((Number)second).intValue();
         PointDetailsKt.DeliveryTime(this.pointModel, composer, k_2.w(1));
         return Unit.INSTANCE;
      }
   }
}
