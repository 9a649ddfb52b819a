/*
 * Integer ids of dimension resources for recycler and search padding, as static fields that can be
 * reassigned; the values run consecutively from 2131165287 to 2131165291.
 */
package app.dalrarel;

public abstract class DalraRelDimens {
    public static int dalrarel_recycler_padding_bottom_status_bar = 2131165287;
    public static int dalrarel_search_padding_bottom = 2131165288;
    public static int dalrarel_search_padding_horizontal = 2131165289;
    public static int dalrarel_search_padding_status_bar = 2131165290;
    public static int dalrarel_search_padding_without_status_bar = 2131165291;
}
