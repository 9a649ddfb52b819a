package app.privilege.bridge;

/**
 * plurals resource ids. An id another table already holds for the same name keeps its value;
 * the others are new and unique. Not final, so callers read them at run time.
 */
public abstract class PrivilegePlurals {
    public static int payroll_number_of_passes = 2131944448;
}
