/*
 * Holds two public, non-final static ints, keyed by name, with consecutive values.
 */
package app.jalraria;

public abstract class JalraRiaDrawables {
    public static int jalraria_ic_success = 2131231017;
    public static int jalraria_onboarding_header = 2131231018;
}
