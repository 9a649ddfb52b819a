/*
 * Holds string resource ids as mutable static ints: letter groups abc through wxyz, the ten digits
 * and a comma, and several ui_v2 texts.
 */
package app.resources13;

public abstract class StringResources {
    /**
     * The eight letter-group ids are consecutive, and then the ids jump before ui_digit_0.
     */
    public static int ui_alphabet_abc = 2132028312;
    public static int ui_alphabet_def = 2132028313;
    public static int ui_alphabet_ghi = 2132028314;
    public static int ui_alphabet_jkl = 2132028315;
    public static int ui_alphabet_mno = 2132028316;
    public static int ui_alphabet_pqrs = 2132028317;
    public static int ui_alphabet_tuv = 2132028318;
    public static int ui_alphabet_wxyz = 2132028319;
    /**
     * From ui_digit_0 to ui_digit_comma the ids are consecutive, so with the current values digit
     * d has id ui_digit_0 + d; for ui_digit_7 that is 2132028335 + 7 = 2132028342.
     */
    public static int ui_digit_0 = 2132028335;

    public static int ui_digit_1 = 2132028336;

    public static int ui_digit_2 = 2132028337;

    public static int ui_digit_3 = 2132028338;

    public static int ui_digit_4 = 2132028339;

    public static int ui_digit_5 = 2132028340;

    public static int ui_digit_6 = 2132028341;

    public static int ui_digit_7 = 2132028342;

    public static int ui_digit_8 = 2132028343;

    public static int ui_digit_9 = 2132028344;

    public static int ui_digit_comma = 2132028345;

    /**
     * The ui_v2 strings begin a new consecutive block right after the comma's id.
     */
    public static int ui_v2_account_disabled_operations = 2132028386;

    public static int ui_v2_account_disabled_operations_blocked = 2132028387;

    public static int ui_v2_account_restrictions = 2132028388;

    public static int ui_v2_credit_card_ghost_offer_learn_more = 2132028389;

    public static int ui_v2_semantics_action_next_screen = 2132028390;
}
