/*
 * Wraps two spacer composables as a Compose content lambda. The constructor stores the modifier,
 * size, changed value and kind. invoke casts the first argument to Composer and calls
 * PrivilegeSpacer for kind 0, or SizedSpacer for any other kind. Both receive the size, the
 * derived flags and the modifier, in the same order.
 */
package teldara.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import spacers.SpacerKt;

// Runs one of two composables taking a modifier and a size, chosen by kind.
public final class ModifierFloatComposable implements Function2 {
   public final int kind;
   public final Modifier modifier;
   public final float size;
   public final int changed;

   public ModifierFloatComposable(Modifier modifier, float size, int changed, int kind) {
      this.kind = kind;
      this.modifier = modifier;
      this.size = size;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerValue, Object changedValue) {
      int kind = this.kind;
      Composer composer = (Composer) composerValue;
      switch (kind) {
         case 0: {
            // The stored changed value is ORed with 1 before k_2.w: 4 becomes 5, 5 stays 5, and 0
            // becomes 1.
            int updatedChanged = androidx.compose.runtime.k_2.w(this.changed | 1);
            PrivilegeCellKt.PrivilegeSpacer(this.size, updatedChanged, composer, this.modifier);
            return Unit.INSTANCE;
         }
         default: {
            int updatedChanged = androidx.compose.runtime.k_2.w(this.changed | 1);
            SpacerKt.SizedSpacer(this.size, updatedChanged, composer, this.modifier);
            return Unit.INSTANCE;
         }
      }
   }
}
