package app.resources2;

/**
 * Holds three non-final static int values named for dimension entries.
 */
public abstract class DimenRes2 {

    public static int attach_file_margin = 2131165279;

    public static int attach_file_size = 2131165280;

    public static int message_card_elevation = 2131165837;
}
