/*
 * Holds 27 public static int fields named as layout ids: common items, UBS items, an icon detail
 * cell and a tabs-with-view-pager screen template. Their values rise by one in name order, from
 * 2131559105 to 2131559131.
 */
package app.capital.resources;

/**
 * The class is abstract and has only static fields, so callers read CapitalLayouts.<field>
 * directly and never need an instance.
 */
public abstract class CapitalLayouts {
	/**
	 * None of these fields is final, so Java reads each one at every use instead of inlining it.
	 * Assigning a new value at runtime changes every later lookup.
	 */
	public static int rcapitalcommon_fmt_ubs = 2131559105;
	public static int rcapitalcommon_icon_detail_cell = 2131559106;
	public static int rcapitalcommon_item_common_accent_button = 2131559107;
	public static int rcapitalcommon_item_common_big_title = 2131559108;
	public static int rcapitalcommon_item_common_cell = 2131559109;
	public static int rcapitalcommon_item_common_cell_squircle = 2131559110;
	public static int rcapitalcommon_item_common_chat_button = 2131559111;
	public static int rcapitalcommon_item_common_description = 2131559112;
	public static int rcapitalcommon_item_common_ghost_button = 2131559113;
	public static int rcapitalcommon_item_common_image = 2131559114;
	public static int rcapitalcommon_item_common_legal_info_button = 2131559115;
	public static int rcapitalcommon_item_common_link = 2131559116;
	public static int rcapitalcommon_item_common_profitability = 2131559117;
	public static int rcapitalcommon_item_common_squircle_icon_detail_cell = 2131559118;
	public static int rcapitalcommon_item_common_tips = 2131559119;
	public static int rcapitalcommon_item_common_tips_carousel = 2131559120;
	public static int rcapitalcommon_item_common_title = 2131559121;
	public static int rcapitalcommon_item_named_value = 2131559122;
	public static int rcapitalcommon_item_section_title = 2131559123;
	public static int rcapitalcommon_item_ubs_button = 2131559124;
	public static int rcapitalcommon_item_ubs_downloadable_file = 2131559125;
	public static int rcapitalcommon_item_ubs_row_of_buttons = 2131559126;
	public static int rcapitalcommon_item_ubs_text = 2131559127;
	public static int rcapitalcommon_item_ubs_tips = 2131559128;
	public static int rcapitalcommon_item_ubs_title = 2131559129;
	public static int rcapitalcommon_item_ubs_value_with_description = 2131559130;
	public static int rcapitalcommon_tabs_and_viewpager_screen_template = 2131559131;
}
