/*
 * Integer resource IDs for two drawables: a bottom border background and a stroked yellow circle.
 */
package app.insurance.resources;

public abstract class VelbeZoDrawables {
    public static int velbezo_bg_bottom_border = 2131231577;
    public static int velbezo_bg_yellow_circle_with_stroke_4dp = 2131231578;
}
