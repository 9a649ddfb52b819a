package app.resources2;

/**
 * Holds two non-final static int values named for menu entries.
 */
public abstract class MenuRes {

    public static int menu_add = 2131689472;

    public static int menu_attach = 2131689473;
}
