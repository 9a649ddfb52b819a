/*
 * Holds a Modifier, an enabled flag and an l_2 config for a later composable call. The two
 * constructors differ only in the order of their first two parameters and in the kind they fix.
 * The boolean-first constructor sets kind 0, which calls MapControlsKt.surfaceButton. The
 * Modifier-first constructor sets kind 1, which calls ShimmerColorsKt.shimmerBackground. Both
 * targets receive the same arguments in the same order.
 */
package app.delivery.mapsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.category.ui.ShimmerColorsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.cache.state.l_2;

public final class ModifierContentLambda implements Function2 {
   public final int kind;
   public final boolean enabled;
   public final Modifier modifier;
   public final l_2 config;
   public final int changedFlags;
   public final int defaultFlags;

   public ModifierContentLambda(boolean enabled, Modifier modifier, l_2 config, int changedFlags, int defaultFlags) {
      super();
      this.kind = 0;
      this.enabled = enabled;
      this.modifier = modifier;
      this.config = config;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   public ModifierContentLambda(Modifier modifier, boolean enabled, l_2 config, int changedFlags, int defaultFlags) {
      super();
      this.kind = 1;
      this.modifier = modifier;
      this.enabled = enabled;
      this.config = config;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.kind) {
      case 0:
         Composer composer = (Composer)first;
         ((Number)second).intValue();
         // The first argument is changedFlags with bit 1 set, so a stored 0 becomes 1;
         // defaultFlags is passed exactly as stored.
         MapControlsKt.surfaceButton(k_2.w(this.changedFlags | 1), this.defaultFlags, composer, this.modifier, this.config, this.enabled);
         return Unit.INSTANCE;
      default:
         Composer otherComposer = (Composer)first;
         ((Number)second).intValue();
         ShimmerColorsKt.shimmerBackground(k_2.w(this.changedFlags | 1), this.defaultFlags, otherComposer, this.modifier, this.config, this.enabled);
         return Unit.INSTANCE;
      }
   }
}
