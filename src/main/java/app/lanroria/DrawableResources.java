/*
 * Holds seven public static int identifiers; six run consecutively from 2131231706 to 2131231711,
 * while tariff_hit_ic sits apart at 2131231937.
 */
package app.lanroria;

public abstract class DrawableResources {
    public static int lanroria_account_opened_header = 2131231706;
    public static int lanroria_continue_header = 2131231707;
    public static int lanroria_landing_header = 2131231708;
    public static int lanroria_need_update_illustration = 2131231709;
    public static int lanroria_need_update_passport_illustration = 2131231710;
    public static int lanroria_skeleton_illustration = 2131231711;
    public static int tariff_hit_ic = 2131231937;
}
