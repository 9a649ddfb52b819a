/*
 * Two-way callback that re-runs a spacer composable with three stored paddings, a stored object
 * and the composer it is given. The class id fixed at construction picks the target: 0 calls the
 * restriction spacer and any other value calls the placeholder item. Each branch casts the stored
 * object before use, and each call returns Unit.
 */
package app.screens3;

import androidx.compose.foundation.layout.p2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.compose.lambdas4.PlaceholderScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutContent implements Function2 {
   /**
    * Read on every invoke; only 0 is special-cased, and every other value, negative ones included,
    * takes the placeholder branch.
    */
   public final int $r8$classId;
   public final float paddingStart;
   public final float paddingTop;
   public final float paddingEnd;
   /**
    * Typed as Object because the branch in invoke decides its type; a value that does not match
    * the class id fails with a ClassCastException at that cast.
    */
   public final Object modifier;
   public LayoutContent(float paddingStart, float paddingTop, float paddingEnd, Object modifier, int changed, int classId) {
      this.$r8$classId = classId;
      this.paddingStart = paddingStart;
      this.paddingTop = paddingTop;
      this.paddingEnd = paddingEnd;
      this.modifier = modifier;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg){
      // The stored object is a Modifier for the first variant and a layout scope for the other
      switch (this.$r8$classId) {
         case 0: {
            Modifier modifier = (Modifier)this.modifier;
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            // changedArg must still be a Number or the unboxing cast throws, but the flags passed
            // on come from a fixed constant through k_2.w, so every call passes the same flags
            // whatever the caller sends.
            int flags = k_2.w(3511);
            RestrictionDetailsScreenKt.RestrictionSpacer(this.paddingStart, this.paddingTop, this.paddingEnd, modifier, composer, flags);
            return Unit.INSTANCE;
         }
         default: {
            p2_2 scope = (p2_2)this.modifier;
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            int flags = k_2.w(3511);
            // The argument order differs from the first branch: flags come before scope and
            // composer here.
            PlaceholderScreens.PlaceholderItem(this.paddingStart, this.paddingTop, this.paddingEnd, flags, scope, composer);
            return Unit.INSTANCE;
         }
      }
   }

}
