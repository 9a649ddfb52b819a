/*
 * Integer resource identifiers for the two meldalia slide animations.
 */
package meldalia;

public abstract class AnimRes2 {
    public static int meldalia_slide_down_anim = 2130771984;
    public static int meldalia_slide_up_anim = 2130771985;
}
