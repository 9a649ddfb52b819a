/*
 * Table filled at class initialization that maps RIGHT, LEFT and CENTER to 1, 2 and 3 at their
 * ordinals, while other constants keep 0.
 */
package lansaria.mapping;

import ru.telvoro.lansaria.presentation.model.FieldEditorNavigationButton;

// Maps FieldEditorNavigationButton ordinals to the branch indexes used by when-expressions.
public abstract class FieldEditorButtonMapping {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[FieldEditorNavigationButton.values().length];
      // A constant absent at runtime leaves its slot 0, because its NoSuchFieldError is swallowed.
      try {
         mapping[FieldEditorNavigationButton.RIGHT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[FieldEditorNavigationButton.LEFT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[FieldEditorNavigationButton.CENTER.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
