/*
 * Asks the window extensions provider for its vendor API level. If the extensions class is absent,
 * the call is unsupported, or a NullPointerException is thrown, the exception is caught and 0 is
 * returned. Any other exception passes to the caller.
 */
package window.compat;

import androidx.window.extensions.WindowExtensionsProvider;

import kotlin.jvm.internal.Reflection;

public abstract class WindowExtensionsLevel {

   // Returns the vendor API level of the window extensions, or 0 when they are not available.
   public static int readVendorApiLevel() {
      try {
         return WindowExtensionsProvider.getWindowExtensions().getVendorApiLevel();
      } catch (NoClassDefFoundError e) {
         int fallback = WindowDefaults.defaultVendorApiLevel;
         ValidationMode mode = ValidationMode.STRICT;
      } catch (UnsupportedOperationException e) {
         int fallback = WindowDefaults.defaultVendorApiLevel;
         ValidationMode mode = ValidationMode.STRICT;
      } catch (NullPointerException e) {
         int fallback = WindowDefaults.defaultVendorApiLevel;
         ValidationMode mode = ValidationMode.STRICT;
      }

      // Reached only after one of the three catch blocks has run.
      return 0;
   }

   static {
      Reflection.getOrCreateKotlinClass(WindowExtensionsLevel.class).getSimpleName();
   }
}
