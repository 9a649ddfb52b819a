package app.privilege.bridge;

/**
 * drawable resource ids. An id another table already holds for the same name keeps its value;
 * the others are new and unique. Not final, so callers read them at run time.
 */
public abstract class PrivilegeIcons {
    public static int privilege_digest = 2131289091;
}
