/*
 * Holds a single integer resource identifier in a non-final static field, so callers read its
 * current value at run time.
 */
package app.tariffs;

public abstract class ActivityResources {
    public static int valdetor_activity_tariffs_and_limits = 2131559229;
}
