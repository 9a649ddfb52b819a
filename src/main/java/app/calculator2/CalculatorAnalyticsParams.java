/*
 * Immutable pair of two analytics flags whose equality, hash and text form all come from both
 * fields, so two instances with the same flags compare equal and hash alike.
 */
package app.calculator2;

import kotlin.text.g_2;

public final class CalculatorAnalyticsParams {
   public final boolean calculatorUsed;
   public final boolean sumChanged;

   public CalculatorAnalyticsParams(boolean calculatorUsed, boolean sumChanged) {
      this.calculatorUsed = calculatorUsed;
      this.sumChanged = sumChanged;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CalculatorAnalyticsParams) {
            CalculatorAnalyticsParams params = (CalculatorAnalyticsParams)other;
            if (this.calculatorUsed == params.calculatorUsed && this.sumChanged == params.sumChanged) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // The first flag is multiplied by 31 before the second is added, so (true,false) gives
      // 1231*31+1237 and (false,true) gives 1237*31+1231, which differ.
      int result = Boolean.hashCode(this.calculatorUsed) * 31;
      return Boolean.hashCode(this.sumChanged) + result;
   }

   @Override
   public String toString() {
      return g_2.l("CalculatorAnalyticsParams(calculatorUsed=", ", sumChanged=", ")", this.calculatorUsed, this.sumChanged);
   }
}
