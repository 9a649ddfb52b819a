/*
 * Adapts an l_2 slot and an index into a composable lambda. Kinds 0 and 1 run the same code: they
 * ask the Composer whether to execute, then call the slot with index, changedFlags and 0, or else
 * skip the group. Any other kind calls ResultByCategoryComposables.SectionHeader without that
 * check. That includes kind 2, which the three-argument constructor sets.
 */
package app.delivery.mapsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose14.ResultByCategoryComposables;

import app.cache.state.l_2;

public final class IndexedSlotComposable implements Function2 {
   public final int kind;
   public final l_2 slot;
   public final int index;
   public final int changedFlags;

   /**
    * kind is stored as given, and any value other than 0 or 1 falls to the SectionHeader branch.
    */
   public IndexedSlotComposable(l_2 slot, int index, int changedFlags, int kind) {
      super();
      this.kind = kind;
      this.slot = slot;
      this.index = index;
      this.changedFlags = changedFlags;
   }

   /**
    * Fixes kind to 2, which selects the default branch in invoke.
    */
   public IndexedSlotComposable(int index, int changedFlags, l_2 slot) {
      super();
      this.kind = 2;
      this.index = index;
      this.slot = slot;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.kind) {
      case 0:
         Composer composer0 = (Composer)first;
         int changed0 = ((Number)second).intValue();
         // The slot runs only when composer.shouldExecute returns true, and otherwise the group is skipped.
         // The second argument to A is false exactly when the low two bits equal 2. For example,
         // changed 2 gives false, while 0, 1 and 3 give true.
         if(composer0.shouldExecute((changed0 & 3) != 2, changed0 & 1)) {
            this.slot.invoke(this.index, this.changedFlags, composer0, 0);
         } else {
            composer0.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      case 1:
         Composer composer1 = (Composer)first;
         int changed1 = ((Number)second).intValue();
         // This is the same execute-or-skip path as kind 0. changed1 & 1 is passed as the second
         // argument, so odd values give 1 and even values give 0.
         if(composer1.shouldExecute((changed1 & 3) != 2, changed1 & 1)) {
            this.slot.invoke(this.index, this.changedFlags, composer1, 0);
         } else {
            composer1.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      default:
         Composer composer = (Composer)first;
         ((Number)second).intValue();
         ResultByCategoryComposables.SectionHeader(this.index, this.slot, composer, k_2.w(this.changedFlags | 1));
         return Unit.INSTANCE;
      }
   }
}
