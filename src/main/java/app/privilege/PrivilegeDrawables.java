package app.privilege;

/**
 * drawable resource ids. An id another table already holds for the same name keeps its value;
 * the others are new and unique. Not final, so callers read them at run time.
 */
public abstract class PrivilegeDrawables {
    public static int privilege_widget_icon_3d_24 = 2131289094;
    public static int privilege_widget_icon_3d_24_disabled = 2131289095;
}
