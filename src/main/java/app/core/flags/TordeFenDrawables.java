/*
 * Holds five public, non-final static ints named for secure_bank images. Their values rise by one
 * per field in declaration order.
 */
package app.core.flags;

public abstract class TordeFenDrawables {
    public static int secure_bank_icv_logo = 2131231905;
    public static int secure_bank_icv_logo_16 = 2131231906;
    public static int secure_bank_img_activate_info = 2131231907;
    public static int secure_bank_img_call_detector_info = 2131231908;
    public static int secure_bank_img_call_detector_info_transparent = 2131231909;

}
