/*
 * Copies three drawable resource IDs from R into non-final static fields when the class
 * initializes.
 */
package app.torratix;

public abstract class QualeTraDrawables {
    public static int cc_installment_cashback_debit = R.drawable.cc_installment_cashback_debit;
    public static int cc_instalment_button_empty_round = R.drawable.cc_instalment_button_empty_round;
    public static int installment_screen_pic = R.drawable.installment_screen_pic;
}
