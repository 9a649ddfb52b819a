/*
 * Binds a Modifier and two l_2 slots to a composable lambda that lays them out. Kind 0 calls
 * MapScaffoldKt.layeredContent, and any other kind calls ScreenComponents.renderDependentLayout.
 * Each receives the modifier, the leading slot, the trailing slot, the Composer and k_2.w(433),
 * and the int passed to invoke is ignored.
 */
package app.delivery.mapsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.ixtario.content.ScreenComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.cache.state.l_2;

public final class TwoSlotComposable implements Function2 {
   public final int kind;
   public final Modifier modifier;
   public final l_2 leadingSlot;
   public final l_2 trailingSlot;

   // flags is not used; kind picks the layout.
   public TwoSlotComposable(Modifier modifier, l_2 leadingSlot, l_2 trailingSlot, int flags, int kind) {
      super();
      this.kind = kind;
      this.modifier = modifier;
      this.leadingSlot = leadingSlot;
      this.trailingSlot = trailingSlot;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.kind) {
      case 0:
         Composer composer0 = (Composer)first;
         ((Number)second).intValue();
         // 433 is a fixed literal, not taken from the constructor, so both branches pass the same
         // value on every call.
         MapScaffoldKt.layeredContent(this.modifier, this.leadingSlot, this.trailingSlot, composer0, k_2.w(433));
         return Unit.INSTANCE;
      default:
         Composer composer = (Composer)first;
         ((Number)second).intValue();
         ScreenComponents.renderDependentLayout(this.modifier, this.leadingSlot, this.trailingSlot, composer, k_2.w(433));
         return Unit.INSTANCE;
      }
   }
}
