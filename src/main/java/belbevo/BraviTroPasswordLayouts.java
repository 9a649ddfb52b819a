/*
 * Holds one int layout resource id in a non-final static field.
 */
package belbevo;

public abstract class BraviTroPasswordLayouts {
    public static int digitalrublepassword_rebind_account_steps = 2130903079;
}
