/*
 * Composable body that draws a loading skeleton with the given InsuranceColors: mode 0 draws the
 * family-policies skeleton and any other mode draws the insurer-contacts skeleton. The changed
 * constructor argument is not kept; both bodies receive k_2.w(1), and the second invoke argument
 * must be non-null.
 */
package insurance.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.insurancepolicy.presentation.ui.compose.InsuranceColors;

public final class InsuranceColorsContent implements Function2
{
   public final int mode;
   public final InsuranceColors colors;

   public InsuranceColorsContent(InsuranceColors colors, int changed, int mode) {
      this.mode = mode;
      this.colors = colors;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer $composer = (Composer)p1;

      p2.getClass();
      int changed = k_2.w(1);

      if (mode == 0) {
         FamilyPoliciesScreenKt.SkeletonLoading(colors, $composer, changed);
      } else {
         InsurerContactsKt.ContactsSkeleton(colors, $composer, changed);
      }

      return Unit.INSTANCE;
   }
}
