/*
 * Republishes the advent calendar image and the default and disabled card drawable ids as static
 * ints.
 */
package advent;

public abstract class AdventDrawableIds {
    public static int advent_calendar_img = R.drawable.advent_calendar_img;
    public static int advent_ucard_default_img = R.drawable.advent_ucard_default_img;
    public static int advent_ucard_disabled_img = R.drawable.advent_ucard_disabled_img;
}
