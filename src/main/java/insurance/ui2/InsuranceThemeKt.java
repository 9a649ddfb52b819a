/*
 * Theme entry point for insurance screens. LocalInsuranceColors is a ComposableLambda built once
 * when the class loads. createInsuranceColors picks the InsuranceColorsImpl token set: the premium
 * set (mode 0) for a dark theme and the composer-read theme set (mode 1) otherwise.
 */
package insurance.ui2;

import androidx.compose.runtime.Composer;

import app.cache.state.ComposableLambda;

import sybeza.insurance2.ComposeLambdaDispatcher;

import ru.telvoro.insurancepolicy.presentation.ui.compose.InsuranceColors;

public abstract class InsuranceThemeKt
{
   public static final ComposableLambda LocalInsuranceColors;

   static {
      ComposeLambdaDispatcher block = new ComposeLambdaDispatcher(6);
      LocalInsuranceColors = new ComposableLambda(block, false, -2135555867);
   }

   public static final InsuranceColors createInsuranceColors(boolean isDarkTheme, Composer $composer) {
      InsuranceColors insuranceColors;

      if (isDarkTheme) {
         insuranceColors = new InsuranceColorsImpl($composer, 0);
      } else {
         insuranceColors = new InsuranceColorsImpl($composer, 1);
      }

      return insuranceColors;
   }
}
