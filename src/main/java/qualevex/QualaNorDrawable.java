/*
 * Integer identifiers for the module's drawables, ten consecutive values in declaration order. The
 * fields are static but not final, so any code can reassign one and every later reader sees the
 * new value.
 */
package qualevex;

public abstract class QualaNorDrawable {
    public static int qualanor_bg_control = 2131231036;
    public static int qualanor_bg_portfolio_panel = 2131231037;
    public static int qualanor_bg_rounded_12_left_selectable = 2131231038;
    public static int qualanor_bg_rounded_12_right_selectable = 2131231039;
    public static int qualanor_dot_normal_item = 2131231040;
    public static int qualanor_dot_selected_item = 2131231041;
    public static int qualanor_ic_empty = 2131231042;
    public static int qualanor_icv_locked_money = 2131231043;
    public static int qualanor_icv_refill = 2131231044;
    public static int qualanor_icv_withdraw = 2131231045;
}
