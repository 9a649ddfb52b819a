/*
 * Two shared spinner presets: SMALL with size 16 and stroke 2, and LARGE with size 24 and stroke
 * 3.
 */
package app.spinner;

public abstract class SpinnerDefaults {
   public static final DefaultSpinnerDimensions LARGE;
   public static final DefaultSpinnerDimensions SMALL;

   static {
      SMALL = new DefaultSpinnerDimensions(16, 2);
      LARGE = new DefaultSpinnerDimensions(24, 3);
   }
}
