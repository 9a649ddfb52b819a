/*
 * Captures the arguments of one ViennaUiUtils.viennaSurfaceBox call and replays it each time it is
 * invoked as a Function2 with a Composer. It carries a shape and border width, with no elevation
 * or defaults flags.
 */
package app.ui.theme2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.compose7.ShapeSpec;
import androidx.compose.material.Colors;

import app.ui.vienna.ViennaUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedLayout implements Function2 {
   public final Colors colorScheme;
   public final AccountPositionAction tint;
   public final ShapeSpec shape;
   public final float borderWidth;
   public final Function2 content;
   public final int changedFlags;

   public ThemedLayout(Colors colorScheme, AccountPositionAction tint, ShapeSpec shape, float borderWidth, Function2 content, int changedFlags) {
      this.colorScheme = colorScheme;
      this.tint = tint;
      this.shape = shape;
      this.borderWidth = borderWidth;
      this.content = content;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // re-invocation forces the composable to recompose
      int changed = k_2.w(this.changedFlags | 1);
      // The received changed value is unused. The flag passed on derives from changedFlags with
      // bit 0 set before k_2.w, so 4 becomes 5.
      ViennaUiUtils.viennaSurfaceBox(this.colorScheme, this.tint, this.shape, this.borderWidth, this.content, composer, changed);
      return Unit.INSTANCE;
   }
}
