/*
 * The array size is the enum's constant count at run time, so every ordinal has a slot. Four
 * constants get branch numbers 1 to 4, and all other slots stay 0. Each store has its own try, so
 * a constant missing at run time leaves only its own slot 0.
 */
package expense.mapping;

import ru.telvoro.sybeza.domain.entity.rallevan.AdditionalExpenseType;

// Maps each expense type ordinal to its branch index in a switch over AdditionalExpenseType.
public abstract class ExpenseTypeSwitchMap {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[AdditionalExpenseType.values().length];

      try {
         mapping[AdditionalExpenseType.LC_COMMISSION.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[AdditionalExpenseType.BOX_COMMISSION.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[AdditionalExpenseType.ELECTRONIC_REG_COST.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[AdditionalExpenseType.DIGITAL_SIGN_ISSUE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }

      $EnumSwitchMapping$0 = mapping;
   }
}
