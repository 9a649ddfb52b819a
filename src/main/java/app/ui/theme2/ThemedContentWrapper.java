/*
 * Captures the arguments of one ViennaUiUtils.viennaSurface call and replays that call each time
 * it is invoked as a Function2 with a Composer, returning Unit. Every input but the composer is
 * fixed at construction.
 */
package app.ui.theme2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import androidx.compose.material.Colors;

import app.ui.vienna.ViennaUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentWrapper implements Function2 {
   public final Colors colorScheme;
   public final AccountPositionAction shapeSet;
   public final float elevation;
   public final Function2 content;
   public final int changedFlags;
   public final int defaultsFlags;

   public ThemedContentWrapper(Colors colorScheme, AccountPositionAction shapeSet, float elevation, Function2 content, int changedFlags, int defaultsFlags) {
      this.colorScheme = colorScheme;
      this.shapeSet = shapeSet;
      this.elevation = elevation;
      this.content = content;
      this.changedFlags = changedFlags;
      this.defaultsFlags = defaultsFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // re-invocation forces the composable to recompose
      int changed = k_2.w(this.changedFlags | 1);
      // The caller's changed int is unboxed and dropped. The flags come from changedFlags with bit
      // 0 set before k_2.w (6 becomes 7), and defaultsFlags passes through untouched.
      ViennaUiUtils.viennaSurface(this.colorScheme, this.shapeSet, this.elevation, this.content, composer, changed, this.defaultsFlags);
      return Unit.INSTANCE;
   }
}
