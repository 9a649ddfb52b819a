/*
 * Builds four ProvidedValue entries: shape, a theme-dependent content colour, border width and the
 * tint under LocalViennaTypography. It passes them to k_2.b with a SlotContentLambda of tint and
 * content wrapped by ComposerUtils.rememberUpdatedFunction, unless the composer lets it skip.
 */
package app.ui.theme2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.k_2;

import app.cache.state.ComposerUtils;

import app.compose7.ContentColorLocal;
import app.compose7.ShapeLocals;
import app.compose7.ShapeSpec;
import app.compose7.SlotContentLambda;
import app.compose7.SurfaceDefaults;

import app.graphics.ColorValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedSurface implements Function2 {
   public final ShapeSpec shape;
   public final float borderWidth;
   public final AccountPositionAction tint;
   public final Function2 content;

   public ThemedSurface(ShapeSpec shape, float borderWidth, AccountPositionAction tint, Function2 content) {
      this.shape = shape;
      this.borderWidth = borderWidth;
      this.tint = tint;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Unlike the other wrappers, this one reads the changed int. shouldExecute gets false first
      // only when the low two bits equal 2: changed 2 gives false, 0 and changed 3 gives true, 1.
      int changed = (Integer)changedArg;
      // skip when nothing changed since the last composition
      if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         composer.skipToGroupEnd();
      } else {
         ProvidedValue[] values = new ProvidedValue[4];
         values[0] = ShapeLocals.localShape.a(this.shape);
         // The content colour tracks the theme: dynamicColorUpperM0 yields 4281019699L under light
         // Colors and 4294967295L under dark.
         values[1] = ContentColorLocal.local.a(new ColorValue(ColorTokens.dynamicColorUpperM0(composer)));
         values[2] = SurfaceDefaults.localBorderWidth.a(this.borderWidth);
         AccountPositionAction tint = this.tint;
         values[3] = ViennaTypographyKt.LocalViennaTypography.a(tint);
         k_2.b(values, ComposerUtils.rememberUpdatedFunction(-1028233840, new SlotContentLambda(2, tint, this.content), composer), composer, 56);
      }

      return Unit.INSTANCE;
   }
}
