/*
 * Holds six layout resource ids in static non-final fields; their values run consecutively,
 * 2131558556 to 2131558561, following the alphabetical order of the names.
 */
package dalberel.res;

public abstract class DalbeRelLayouts {
    public static int dalberel_act = 2131558556;
    public static int dalberel_fmt_closed = 2131558557;
    public static int dalberel_inprogress_fmt = 2131558558;
    public static int dalberel_launch_fmt = 2131558559;
    public static int dalberel_start_error_fmt = 2131558560;
    public static int dalberel_start_fmt = 2131558561;
}
