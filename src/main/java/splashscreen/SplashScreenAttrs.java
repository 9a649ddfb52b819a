/*
 * Mutable static int identifiers named for splash-screen theme attributes: the post-splash theme,
 * icon size, animated icon, animation duration, background and icon background color.
 */
package splashscreen;

public abstract class SplashScreenAttrs {
    public static int postSplashScreenTheme = 2130969944;
    public static int splashScreenIconSize = 2130970160;
    public static int windowSplashScreenAnimatedIcon = 2130970676;
    public static int windowSplashScreenAnimationDuration = 2130970677;
    public static int windowSplashScreenBackground = 2130970678;
    public static int windowSplashScreenIconBackgroundColor = 2130970679;
}
