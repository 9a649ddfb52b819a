package window.compat;

// Maps each validation mode ordinal to its branch index in a switch over ValidationMode.
public abstract class ModeSwitchMap {
   /**
    * Slots follow ordinal order. STRICT (ordinal 0) maps to 1, LOG to 2 and QUIET to 3. A constant
    * missing at run time leaves its slot at 0.
    */
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[ValidationMode.values().length];

      try {
         mapping[ValidationMode.STRICT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[ValidationMode.LOG.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[ValidationMode.QUIET.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      $EnumSwitchMapping$0 = mapping;
   }
}
