/*
 * Integer resource identifiers for four slide animations: left and right, in and out.
 */
package app.resources11;

public abstract class CoreAnimations {
    public static int core_slide_in_left = 2130771998;
    public static int core_slide_in_right = 2130771999;
    public static int core_slide_out_left = 2130772000;
    public static int core_slide_out_right = 2130772001;
}
