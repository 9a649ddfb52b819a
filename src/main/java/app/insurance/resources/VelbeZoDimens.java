/*
 * Integer resource IDs for horizontal and vertical program padding, held in mutable static fields.
 */
package app.insurance.resources;

public abstract class VelbeZoDimens {
    public static int velbezo_padding_horizontal_program = 2131165393;
    public static int velbezo_padding_vertical_program = 2131165394;
}
