/*
 * Builds a lookup table once, when the class initializes: one int slot per ErrorTemplateType
 * constant, with eight named constants given the values 1 to 8 at their ordinals. Each store sits
 * in its own try, so a constant missing at runtime throws a NoSuchFieldError that is swallowed and
 * leaves its slot 0, while the other stores still run.
 */
package auth.mapping;

import ru.telvoro.authentication.presentation.model.ErrorTemplateType;

// Maps ErrorTemplateType ordinals to the branch indexes used by when-expressions.
public abstract class ErrorTemplateTypeMapping {
   /**
    * Read by ordinal, where 0 marks a constant with no dedicated branch.
    */
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[ErrorTemplateType.values().length];
      try {
         mapping[ErrorTemplateType.OTP_ATTEMPT_LIMIT_EXCEEDED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[ErrorTemplateType.CARD_VALIDATION_ATTEMPT_LIMIT_EXCEEDED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[ErrorTemplateType.PASSWORD_ATTEMPT_LIMIT_EXCEEDED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[ErrorTemplateType.AUTH_SESSION_EXPIRED.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[ErrorTemplateType.ACCESS_DENIED.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[ErrorTemplateType.UNABLE_TO_SIGN_IN.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[ErrorTemplateType.SECRET_WORD_ATTEMPT_LIMIT_EXCEEDED.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[ErrorTemplateType.IMSI_CHANGED.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
