/*
 * Holds static int values keyed by layout name. The eight values are consecutive, rising by one in
 * the alphabetical order of the names, and none is final.
 */
package dordalio.impl;

public abstract class LayoutRes {
   public static int aai_add_identifier_act = 2131558421;
   public static int aai_add_identifier_fmt = 2131558422;
   public static int aai_add_new_identifier_fmt = 2131558423;
   public static int aai_hint_fmt = 2131558424;
   public static int aai_identifier_new_item = 2131558425;
   public static int aai_identifier_type_new_selection_fmt = 2131558426;
   public static int aai_search_start_fmt = 2131558427;
   public static int aai_success_fmt = 2131558428;
}
