/*
 * Six non-final static int fields, one per drawable name, with consecutive values 2131231712 to
 * 2131231717 in the order listed.
 */
package app.resources;

public abstract class TelraTecDrawable {

    public static int telratec_bg_cornered_12_geneva = 2131231712;

    public static int telratec_bg_cornered_12_oslo = 2131231713;

    public static int telratec_bg_cornered_12_seoul = 2131231714;

    public static int telratec_dotted_line = 2131231715;

    public static int telratec_ic_insured = 2131231716;

    public static int telratec_img_default = 2131231717;
}
