/*
 * Holds the statusscreen_act resource id as a mutable static int.
 */
package app.statusscreen;

public abstract class StatusScreenIds {
    public static int statusscreen_act = 2131559220;
}
