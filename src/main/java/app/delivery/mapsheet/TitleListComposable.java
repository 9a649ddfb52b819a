/*
 * Binds a title and a list to a composable lambda. Kinds 0 and 1 both render
 * PickupPointCards.renderSubwayStation, and every other kind renders
 * DeliveryMethodsScreens.ChipGroup. All branches pass k_2.w(1), the Composer, the title and the
 * items, and all ignore the int given to invoke.
 */
package app.delivery.mapsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.bank.DeliveryMethodsScreens;

public final class TitleListComposable implements Function2 {
   public final int kind;
   public final String title;
   public final List items;

   // flags is not used; kind picks the rendered content.
   public TitleListComposable(int flags, int kind, String title, List items) {
      super();
      this.kind = kind;
      this.title = title;
      this.items = items;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // A kind of 2, or any other value besides 0 and 1, negatives included, selects ChipGroup.
      switch(this.kind) {
      case 0:
         Composer composer0 = (Composer)first;
         ((Number)second).intValue();
         PickupPointCards.renderSubwayStation(k_2.w(1), composer0, this.title, this.items);
         return Unit.INSTANCE;
      case 1:
         Composer composer1 = (Composer)first;
         ((Number)second).intValue();
         PickupPointCards.renderSubwayStation(k_2.w(1), composer1, this.title, this.items);
         return Unit.INSTANCE;
      default:
         Composer composer = (Composer)first;
         ((Number)second).intValue();
         DeliveryMethodsScreens.ChipGroup(k_2.w(1), composer, this.title, this.items);
         return Unit.INSTANCE;
      }
   }
}
