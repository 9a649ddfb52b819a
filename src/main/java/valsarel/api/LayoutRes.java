/*
 * Groups layout identifiers as public static int fields, one per name. They are not final, so
 * readers get each field's current value rather than a copy fixed at compile time.
 */
package valsarel.api;

public abstract class LayoutRes{
	public static int lanvanex_act_container = 2131558747;
	public static int lanvanex_scrolled_items_layout = 2131558748;
	public static int lanvanex_view_credt_card_detail = 2131558749;
	public static int lanvanex_view_feature = 2131558750;
	public static int lanvanex_view_pdf_loader = 2131558751;
	public static int lanvanex_view_text_list = 2131558752;
	public static int lanvanex_view_text_list_item = 2131558753;
	public static int lanvanex_view_text_list_sub_item = 2131558754;
	public static int creditccarddetailproduct_view_benefits_info = 2131558758;
	public static int ui_view_cc_benefits_banner = 2131559265;
}
