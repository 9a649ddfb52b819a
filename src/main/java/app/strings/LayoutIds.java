/*
 * Card-details layout identifiers as non-final statics, so reads are not inlined.
 */
package app.strings;

public abstract class LayoutIds {
    public static int ccdetails_act = 2131558722;
    public static int ccdetails_fmt = 2131558723;
    public static int ccdetails_item_info_and_settings = 2131558724;
}
