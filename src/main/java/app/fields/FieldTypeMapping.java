/*
 * Holds a table from user data field type ordinals to case numbers 1 to 5, in the order INN,
 * INPUT, PICKER, DROP_DOWN, DOCUMENT_PICKER. The table is built once at class load for switching
 * on field type.
 */
package app.fields;

import ru.telvoro.valnovia.domain.entity.UserDataFieldType;

public abstract class FieldTypeMapping {
   public static final int[] $EnumSwitchMapping$0;

   static {
      // A constant missing at run time is skipped through the caught NoSuchFieldError. Its slot
      // stays at 0, like that of any unlisted type.
      int[] mapping = new int[UserDataFieldType.values().length];
      try {
         mapping[UserDataFieldType.INN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[UserDataFieldType.INPUT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[UserDataFieldType.PICKER.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[UserDataFieldType.DROP_DOWN.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[UserDataFieldType.DOCUMENT_PICKER.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
