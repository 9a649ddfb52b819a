/*
 * Static int ids for three animation resources, with consecutive values.
 */
package ui.transfers.res;

public abstract class AnimResources {
    public static int uitransfers_anim_shake = 2130772043;

    public static int uitransfers_slide_enter = 2130772044;

    public static int uitransfers_slide_exit = 2130772045;
}
