/*
 * Exposes one drawable identifier as a non-final static int field.
 */
package peldeno;

public abstract class PriviVoDrawables {
    public static int privivo_large_illustration = 2131230906;
}
