/*
 * Two public static, non-final integer identifiers that any code can read or reassign.
 */
package a2a.di;

public abstract class A2aDrawableIds {
    public static int a2a_other_bank_confirm_bottom_image = 2131230819;
    public static int a2a_bg_rounded_16 = 2131230818;
}
