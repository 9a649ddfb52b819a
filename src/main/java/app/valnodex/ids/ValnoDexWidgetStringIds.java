/*
 * Integer resource identifiers for the widget's text strings, held as mutable statics with
 * consecutive values.
 */
package app.valnodex.ids;

public abstract class ValnoDexWidgetStringIds {
   public static int transferbyphonewidget_no_contacts_permission = 2132027866;
   public static int transferbyphonewidget_sbp_transfers_not_allowed = 2132027867;
   public static int transferbyphonewidget_search_title = 2132027868;
   public static int transferbyphonewidget_to_myself = 2132027869;
   public static int transferbyphonewidget_to_others = 2132027870;
}
