/*
 * Holds one layout resource id as a non-final static int.
 */
package app.di.providers;

public abstract class LayoutResources {
    public static int transactiondetails_fmt = 2131559231;
}
