/*
 * Exposes the raw animation resource ids as static int fields, so other code reads them through
 * one class.
 */
package app.productorder;

public abstract class TalsaRaAnimations {
    public static int talsara_card_already_waiting_animation = R.raw.talsara_card_already_waiting_animation;
    public static int talsara_office_animation = R.raw.talsara_office_animation;
    public static int talsara_only_settings_left_animation = R.raw.talsara_only_settings_left_animation;
}
