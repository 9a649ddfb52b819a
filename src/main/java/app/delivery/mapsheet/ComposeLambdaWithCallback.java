/*
 * Wraps one icon-button call as a composable lambda that takes a Composer and an int, so it can be
 * handed on and run again later. The fields captured at construction are passed unchanged on each
 * invoke. kind picks the target: 0 calls MapControlsKt.iconButton, and any other value calls
 * MapUiComponents.IconActionButton. The int given to invoke is read and ignored.
 */
package app.delivery.mapsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.composables2.MapUiComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWithCallback implements Function2 {
   public final int kind;
   public final int index;
   public final Modifier modifier;
   public final Function0 onAction;
   public final boolean enabled;
   public final int changedFlags;
   public final int defaultFlags;

   public ComposeLambdaWithCallback(int index, int changedFlags, int defaultFlags, int kind, Modifier modifier, Function0 onAction, boolean enabled) {
      super();
      this.kind = kind;
      this.index = index;
      this.modifier = modifier;
      this.onAction = onAction;
      this.enabled = enabled;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.kind) {
      case 0:
         Composer composer = (Composer)first;
         ((Number)second).intValue();
         // changedFlags gets bit 1 forced on before k_2.w, so a stored 4 is passed as 5 and a
         // stored 5 stays 5.
         MapControlsKt.iconButton(this.enabled, this.modifier, this.onAction, this.index, k_2.w(this.changedFlags | 1), composer, this.defaultFlags);
         return Unit.INSTANCE;
      default:
         Composer otherComposer = (Composer)first;
         ((Number)second).intValue();
         MapUiComponents.IconActionButton(this.enabled, this.modifier, this.onAction, this.index, k_2.w(this.changedFlags | 1), otherComposer, this.defaultFlags);
         return Unit.INSTANCE;
      }
   }
}
