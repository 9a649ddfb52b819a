/*
 * Holds three drawable resource ids, consecutive in name order, in static non-final fields.
 */
package dalberel.res;

public abstract class DalbeRelDrawables {
    public static int dalberel_ic_validation_header = 2131231019;
    public static int dalberel_install_banner_selectable = 2131231020;
    public static int dalberel_install_invest_banner = 2131231021;
}
