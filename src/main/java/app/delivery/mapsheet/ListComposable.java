/*
 * Wraps a title and a list as a composable lambda. Kinds 0 and 1 both call
 * PickupPointCards.renderSubwayList. Kind 2 and any other value call PointDetailsKt.SubwayLines,
 * with the same arguments. The int passed to invoke is read and ignored, and the stored
 * changedFlags is used in its place.
 */
package app.delivery.mapsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.composables2.PointDetailsKt;

public final class ListComposable implements Function2 {
   public final int kind;
   public final List items;
   public final String title;
   public final int changedFlags;

   /**
    * The argument order differs from the field order: changedFlags and kind come first, then title
    * and items.
    */
   public ListComposable(int changedFlags, int kind, String title, List items) {
      super();
      this.kind = kind;
      this.items = items;
      this.title = title;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.kind) {
      case 0:
         Composer composer0 = (Composer)first;
         ((Number)second).intValue();
         // changedFlags | 1 keeps every other bit, so a stored 6 becomes 7 and a stored 7 stays 7.
         PickupPointCards.renderSubwayList(k_2.w(this.changedFlags | 1), composer0, this.title, this.items);
         return Unit.INSTANCE;
      case 1:
         Composer composer1 = (Composer)first;
         ((Number)second).intValue();
         PickupPointCards.renderSubwayList(k_2.w(this.changedFlags | 1), composer1, this.title, this.items);
         return Unit.INSTANCE;
      case 2:
         Composer composer2 = (Composer)first;
         ((Number)second).intValue();
         PointDetailsKt.SubwayLines(k_2.w(this.changedFlags | 1), composer2, this.title, this.items);
         return Unit.INSTANCE;
      default:
         Composer composer = (Composer)first;
         ((Number)second).intValue();
         PointDetailsKt.SubwayLines(k_2.w(this.changedFlags | 1), composer, this.title, this.items);
         return Unit.INSTANCE;
      }
   }
}
