/*
 * Holds one layout resource id, bralelor_act, as a public static int.
 */
package app.transfer.resources;

public abstract class ActivityLayoutIds {
    public static int bralelor_act = 2131559251;
    public ActivityLayoutIds() {
    }
}
