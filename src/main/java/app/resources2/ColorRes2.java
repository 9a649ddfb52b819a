package app.resources2;

/**
 * Holds one non-final static int value named for a colour entry.
 */
public abstract class ColorRes2 {

    public static int torririo_unread_messages_bg = 2131100841;
}
