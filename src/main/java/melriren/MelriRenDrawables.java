/*
 * Holds one integer identifier, melriren_bottle_with_mail, in a non-final public static field.
 */
package melriren;

public abstract class MelriRenDrawables {
    public static int melriren_bottle_with_mail = 2131231190;
}
