/*
 * Table built at class initialization: EMAIL's ordinal slot holds 1, SMS's holds 2, any other
 * constant's stays 0, and a constant missing at runtime is skipped.
 */
package auth.mapping;

import ru.telvoro.authentication.domain.entity.OtpType;

// Maps OtpType ordinals to the branch indexes used by when-expressions.
public abstract class OtpTypeMapping {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[OtpType.values().length];
      try {
         mapping[OtpType.EMAIL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[OtpType.SMS.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
