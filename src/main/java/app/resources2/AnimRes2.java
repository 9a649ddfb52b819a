package app.resources2;

/**
 * Holds two non-final static int values named for animation entries.
 */
public abstract class AnimRes2 {

    public static int fade_out = 2130772012;

    public static int slide_in_up = 2130772035;
}
