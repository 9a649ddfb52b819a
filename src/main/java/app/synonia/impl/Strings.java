package app.synonia.impl;

/**
 * string resource ids. An id another table already holds for the same name keeps its value;
 * the others are new and unique. Not final, so callers read them at run time.
 */
public abstract class Strings {
    public static int synonia_address_parts = 2132020575;
    public static int synonia_bring_card_here = 2132020577;
    public static int synonia_flat_short = 2132020582;
    public static int synonia_flat_whitespace = 2132020583;
    public static int synonia_pick_address = 2132020591;
    public static int synonia_where_deliver_card = 2132020594;
}
