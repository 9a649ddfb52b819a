/*
 * Holds integer resource identifiers for colors, one static field per named color. Each value is
 * an identifier, not a color, so it must be resolved through the app's resources before drawing.
 * The fields are public and not final, so any code can reassign them, and they are not
 * compile-time constants, which rules them out as switch case labels.
 */
package app.resources11;

public abstract class ColorResources {
    public static int black = 2131099691;
    public static int black_25 = 2131099692;
    public static int gray_dark = 2131099785;
    public static int gray_dark_30 = 2131099786;
    public static int gray_light = 2131099787;
    public static int gray_light_30 = 2131099788;
    public static int gray_main = 2131099789;
    public static int gray_x_dark = 2131099790;
    public static int red = 2131100834;
    public static int switch_thumb = 2131100846;
    public static int switch_thumb_v2 = 2131100853;
    public static int switch_track = 2131100854;
    public static int switch_track_v2 = 2131100855;
    public static int transparent = 2131100859;
    public static int white = 2131101104;
    public static int white_65 = 2131101105;
    public static int yellow = 2131101106;
    public static int yellow_30 = 2131101107;
    public static int yellow_50 = 2131101108;
    public static int yellow_70 = 2131101109;
}
