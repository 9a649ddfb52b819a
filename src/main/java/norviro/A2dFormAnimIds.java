/*
 * Lists named int ids for form animations as public static fields that are not final.
 */
package norviro;

public abstract class A2dFormAnimIds {
    public static int a2dform_empty = 2130771971;
    public static int slide_left_with_fade_in = 2130772036;
    public static int slide_left_with_fade_out = 2130772037;
    public static int slide_right_with_fade_in = 2130772038;
    public static int slide_right_with_fade_out = 2130772039;
}
