package window.compat;

public abstract class WindowDefaults {
   public static final int defaultVendorApiLevel;

   static {
      // A value of 0 here matches the fallback that readVendorApiLevel returns when extensions are
      // missing.
      defaultVendorApiLevel = 0;
      // Touches the enum so it is initialized together with this class.
      ValidationMode mode = ValidationMode.STRICT;
   }
}
