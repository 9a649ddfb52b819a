/*
 * Integer resource identifier for the auto_savings_act layout.
 */
package meldalia;

public abstract class LayoutRes {
    public static int auto_savings_act = 2131558500;
}
