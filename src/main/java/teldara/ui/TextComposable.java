/*
 * Adapts two icon-and-text composables to a Compose content lambda. The order of the constructor's
 * parameters fixes the kind. invoke casts the first argument to Composer and passes iconRes, data
 * and bulletText, in that order, to BulletPointItem for kind 0 or to IconText for any other kind.
 */
package teldara.ui;

import androidx.compose.runtime.Composer;

import bullets.IconTextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Runs one of two text composables with an optional icon, chosen by kind.
public final class TextComposable implements Function2 {
   public final int kind;
   public final String data;
   public final Integer iconRes;
   public final String bulletText;

   /**
    * Parameter order data, iconRes, bulletText gives kind 1, which is IconText. iconRes is a boxed
    * Integer and is passed on as it is, null included.
    */
   public TextComposable(String data, Integer iconRes, String bulletText, int changed) {
      this.kind = 1;
      this.data = data;
      this.iconRes = iconRes;
      this.bulletText = bulletText;
   }

   @Override
   public final Object invoke(Object composerValue, Object changedValue) {
      int kind = this.kind;
      Composer composer = (Composer) composerValue;
      switch (kind) {
         case 0:
            PrivilegeComponentsKt.BulletPointItem(androidx.compose.runtime.k_2.w(1), composer, iconRes, data, bulletText);
            return Unit.INSTANCE;
         default:
            IconTextKt.IconText(androidx.compose.runtime.k_2.w(1), composer, iconRes, data, bulletText);
            return Unit.INSTANCE;
      }
   }

   /**
    * Parameter order data, bulletText, iconRes gives kind 0, which is BulletPointItem.
    */
   public TextComposable(String data, String bulletText, Integer iconRes, int changed) {
      this.kind = 0;
      this.data = data;
      this.bulletText = bulletText;
      this.iconRes = iconRes;
   }
}
