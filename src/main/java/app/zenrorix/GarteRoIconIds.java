/*
 * Holds two icon resource ids as static ints that are not final, so an assignment can change them.
 */
package app.zenrorix;

public abstract class GarteRoIconIds {
    public static int gartero_ic_disable_warning = 2131231064;
    public static int gartero_ic_header = 2131231065;
}
