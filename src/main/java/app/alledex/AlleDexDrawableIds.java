/*
 * Exposes two drawable resource ids as static int fields, looked up by name.
 */
package app.alledex;

public abstract class AlleDexDrawableIds {
   public static int alledex_final_image = 2131231925;
   public static int alledex_ic_current_location_pin = 2131231926;
}
