/*
 * Two consecutive int identifier constants, with valbelix_act the lower.
 */
package valbelix.bridge;

public abstract class ChangeLimitLayouts {

    public static int valbelix_act = 2131558720;
    public static int valbelix_fmt_main = 2131558721;
}
