package systembar.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import graphics.ColorValue
import ru.telvoro.uiext.findWindow

private const val unusedFlags = 0

private val srgb = ColorSpaces.Srgb
/**
 * Gray at 0.1 per channel with 50% alpha, in sRGB.
 */
internal val lightScrimColor: Long = Color(0.1f, 0.1f, 0.1f, 0.5f, srgb).value.toLong()
internal val darkScrimColor: Long = Color(1f, 1f, 1f, 0.9f, srgb).value.toLong()

/**
 * Applies the given styles to the status bar and the navigation bar while the lifecycle is
 * started and restores the previous styles when it stops. Does nothing when no window is found.
 *
 * @param statusBarStyle The style to apply to the status bar.
 * @param navigationBarStyle The style to apply to the navigation bar.
 */
@Suppress("ComposableNaming")
@Composable
fun SystemBarsEffect(statusBarStyle: SystemBarStyle, navigationBarStyle: SystemBarStyle) {
    val view = LocalContext.current
    // Without a window no controller is created and no observer is registered.
    val window = view.findWindow() ?: return

    val controller =
        remember(window, statusBarStyle, navigationBarStyle) {
            SystemBarController(window, statusBarStyle, navigationBarStyle)
        }

    val lifecycleOwner = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(controller, lifecycleOwner) {
        // A lifecycle already started delivers ON_START to a new observer at once, so styles apply
        // immediately.
        lifecycleOwner.addObserver(controller)
        // Removing the observer does not trigger ON_STOP, so styles are not restored on dispose.
        onDispose { lifecycleOwner.removeObserver(controller) }
    }
}

/**
 * Makes both system bars transparent with dark or light icons.
 *
 * @param darkIcons A boolean indicating whether the icons in the system bars should be dark.
 */
@Suppress("ComposableNaming")
@Composable
fun NavigationBarScrimEffect(darkIcons: Boolean) {
    BarColorEffect(
        color = scrimColor(false, darkIcons),
        darkIcons = darkIcons
    )
}

/**
 * Applies [color] to both system bars, with dark icons when the color is light.
 */
@Suppress("ComposableNaming")
@Composable
fun ScrimColorEffect(color: Long) {
    // Luminance above 0.5 means a light color, which needs dark icons to stay visible.
    val isDark = Color(color.toULong()).luminance() > 0.5f

    BarColorEffect(color, isDark)
}

@Composable
fun BarColorEffect(color: Long, darkIcons: Boolean) {
    // The style is remembered so the same instance reaches SystemBarsEffect while color and
    // darkIcons are unchanged.
    val barStyle = rememberSystemBarStyle(color, darkIcons)
    SystemBarsEffect(barStyle, barStyle)
}

@Composable
fun rememberSystemBarStyle(color: Long, darkIcons: Boolean) =
    remember(color, darkIcons) { SystemBarStyle(color, darkIcons) }

/**
 * With light false the result is transparent whatever dark is; NavigationBarScrimEffect always
 * passes false.
 */
internal fun scrimColor(light: Boolean, dark: Boolean) =
    when {
        light && dark -> darkScrimColor
        light -> lightScrimColor
        else -> ColorValue.Transparent.value.toLong()
    }
