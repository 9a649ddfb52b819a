/*
 * Maps AccountType ordinals to case numbers: CREDIT to 1, SAVING to 2, and every other entry to 0.
 * If one of the two constants is missing at run time, its entry is skipped instead of failing
 * class load.
 */
package app.enums2;

import ru.telvoro.businessmodel.account.AccountType;

public abstract class AccountTypeSwitchMap {
   public static final int[] $EnumSwitchMapping$0 = new int[AccountType.values().length];

   static {
      try {
         $EnumSwitchMapping$0[AccountType.CREDIT.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}

      try {
         $EnumSwitchMapping$0[AccountType.SAVING.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
   }
}
