/*
 * Holds two int identifiers in public static, non-final fields.
 */
package app.resources.ids;

public abstract class StyleResources {
    public static int AppSplashScreenTheme = 2132082719;
    public static int Theme_DayNight_SplashScreenTheme = 2132083431;
}
