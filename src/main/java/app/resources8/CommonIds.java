/*
 * Declares shared ids as non-final public static ints, sorted by name without regard to case, so
 * bottomColumnInfo follows base and topColumnInfo follows text. The ids rise with that order but
 * with gaps, such as 179 between account_number_complex (2131361858) and bank_bic (2131362037).
 */
package app.resources8;

public abstract class CommonIds {
    public static int account_number = 2131361857;
    public static int account_number_complex = 2131361858;
    public static int bank_bic = 2131362037;
    public static int base = 2131362054;
    public static int bottomColumnInfo = 2131362091;
    public static int center = 2131362262;
    public static int column = 2131362342;
    public static int end = 2131362667;
    public static int fill = 2131362749;
    public static int fill_parent_width = 2131362755;
    public static int kbk = 2131363079;
    public static int kpp = 2131363081;
    public static int l = 2131363082;
    public static int m = 2131363206;
    public static int mastercard = 2131363219;
    public static int min_width = 2131363275;
    public static int mir = 2131363277;
    public static int number = 2131363397;
    public static int oktmo = 2131363405;
    public static int password = 2131363548;
    public static int primary = 2131363686;
    /**
     * Six ru_ ids, 2131363864 through 2131363869, one apart.
     */
    public static int ru_currency = 2131363864;
    public static int ru_date = 2131363865;
    public static int ru_okved = 2131363866;
    public static int ru_passport = 2131363867;
    public static int ru_phone = 2131363868;
    public static int ru_snils = 2131363869;
    public static int s = 2131363874;
    public static int standard = 2131364090;
    public static int start = 2131364092;
    public static int text = 2131364265;
    public static int topColumnInfo = 2131364344;
    public static int uin = 2131364482;
    public static int under_toolbar = 2131364487;
    public static int visa = 2131364564;
    public static int white = 2131364578;
    public static int widest_child_width = 2131364581;
    /**
     * xl, xs, xxl and xxs follow name order, not size order, at 2131364597 through 2131364600, so
     * compare names, not ids, to rank them.
     */
    public static int xl = 2131364597;
    public static int xs = 2131364598;
    public static int xxl = 2131364599;
    public static int xxs = 2131364600;

    /**
     * Empty; reachable only from a subclass, as the class is abstract.
     */
    public CommonIds() {
    }
}
