/*
 * Holds one integer identifier, authentication_nfc_blocked, in a non-final public static field.
 */
package authentication;

public abstract class AuthenticationDrawables {
    public static int authentication_nfc_blocked = 2131230951;
}
