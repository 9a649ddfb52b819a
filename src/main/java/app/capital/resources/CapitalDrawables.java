/*
 * Holds seven public static, non-final int fields named as drawable ids. Their values are
 * consecutive, 2131231852 to 2131231858, in name order, and any code may reassign them.
 */
package app.capital.resources;

public abstract class CapitalDrawables {
	public static int rcapitalcommon_bg_rounded_12_secondary = 2131231852;
	public static int rcapitalcommon_bg_rounded_12_tertiary_selectable = 2131231853;
	public static int rcapitalcommon_bg_strategy_logo_iia = 2131231854;
	public static int rcapitalcommon_bg_strategy_logo_tm = 2131231855;
	public static int rcapitalcommon_error_illustration = 2131231856;
	public static int rcapitalcommon_icv_strategy_logo_iia = 2131231857;
	public static int rcapitalcommon_icv_strategy_logo_tm = 2131231858;
}
