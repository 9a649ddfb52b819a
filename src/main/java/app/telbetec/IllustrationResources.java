/*
 * Maps illustration and logo names to Android resource ID numbers held in mutable static int
 * fields.
 */
package app.telbetec;

public abstract class IllustrationResources {
    public static int telbetec_lounges_base_illustration = 2131231806;
    public static int telbetec_lounges_ultra_illustration = 2131231807;
    public static int telbetec_onpass_logo = 2131231808;
    public static int telbetec_suspended_illistration = 2131231809;
}
