package peldeno;

/**
 * Exposes one layout identifier as a non-final static int field.
 */
public abstract class PriviVoLayouts {
    public static int account_arrest_activity = 2131558463;
}
