package app.activity

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge

/**
 * Lays an activity out edge to edge: its content is drawn behind the status and navigation bars.
 * The status bar is transparent; the navigation bar gets [ComponentActivity.enableEdgeToEdge]'s
 * default scrim unless a style is given.
 */
object EdgeToEdgeHelper {

    /**
     * [defaults] is a mask of the styles left at their defaults (bit 1 status bar, bit 2
     * navigation bar), as compiled callers pass it: with bit 2 set, or no style, the navigation
     * bar keeps its default.
     */
    @JvmStatic
    @JvmOverloads
    fun enable(activity: ComponentActivity, navigationBarStyle: SystemBarStyle? = null, defaults: Int = 3) {
        if (navigationBarStyle == null || defaults and 2 != 0) {
            activity.enableEdgeToEdge()
        } else {
            activity.enableEdgeToEdge(navigationBarStyle = navigationBarStyle)
        }
    }

    /** Same as [enable]. */
    @JvmStatic
    @JvmOverloads
    fun enableEdgeToEdge(activity: ComponentActivity, navigationBarStyle: SystemBarStyle? = null, defaults: Int = 3) =
        enable(activity, navigationBarStyle, defaults)

    /** Same as [enable]. */
    @JvmStatic
    @JvmOverloads
    fun setupForDarkBackground(activity: ComponentActivity, navigationBarStyle: SystemBarStyle? = null, defaults: Int = 3) =
        enable(activity, navigationBarStyle, defaults)

    /** Same as [enable] with the default styles. */
    @JvmStatic
    fun setup(activity: ComponentActivity) = enable(activity)

    /** Same as [enable] with the default styles. */
    @JvmStatic
    fun init(activity: ComponentActivity) = enable(activity)

    /** Same as [enable] with the default styles. */
    @JvmStatic
    fun applyStatusBar(activity: ComponentActivity) = enable(activity)
}
