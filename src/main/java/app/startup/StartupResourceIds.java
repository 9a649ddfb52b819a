/*
 * Holds the string resource id that discoverInitializers reads to obtain the marker value.
 */
package app.startup;

public abstract class StartupResourceIds {
    public static int androidx_startup = 2132017907;
}
