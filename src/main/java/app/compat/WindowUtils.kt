/*
 * Provides thin wrappers over platform window, display-cutout, text, icon and back-navigation
 * APIs, and sets system-bar colours and captures screen images. The bar helpers resolve colour
 * resource ids with ContextCompat, write status, navigation and (API 28+) divider colours to the
 * activity window, then set the light-appearance flags through WindowInsetsControllerCompat. The
 * fragment and theme variants only choose resource ids and the light flag before they hand off to
 * applyStatusAndNavColors or applySystemBarColors. Capture takes two steps: captureWindowBitmap
 * copies a window's pixels with PixelCopy and returns a placeholder bitmap on any exception, and
 * captureDimmedBackground draws a dim layer and a dialog's pixels over the activity capture.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compat

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Icon
import android.icu.text.DecimalFormatSymbols
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.PrecomputedText
import android.view.Display
import android.view.DisplayCutout
import android.view.PixelCopy
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewStructure
import android.view.Window
import android.view.textclassifier.TextClassificationContext
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.window.layout.util.BoundsHelper

import bottomsheet2.ButtonDefaults
import app.bundle.BundleFactory
import androidx.core.view.WindowInsetsControllerCompat
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.sso.presentation.model.AuthFlowThemeType
import text.selection.TextKind
import app.connection.StringUtils
import app.resources8.ViennaColorIds

/**
 * Returns the same value as cutoutLeftInset; each of these getters reads the platform's safe
 * inset, in pixels, for one edge.
 */
fun cutoutInsetLeft(displayCutout: DisplayCutout): Int {
    return displayCutout.safeInsetLeft
}

fun cutoutInsetRight(displayCutout: DisplayCutout): Int {
    return displayCutout.safeInsetRight
}

fun cutoutInsetTop(displayCutout: DisplayCutout): Int {
    return displayCutout.safeInsetTop
}

fun applyFirstBaselineToTop(view: TextView, height: Int) {
    view.setFirstBaselineToTopHeight(height)
}

fun applyMaxTextLength(structure: ViewStructure, length: Int) {
    structure.setMaxTextLength(length)
}

fun applyOutlineAmbientShadowColor(color: Int, view: View) {
    view.setOutlineAmbientShadowColor(color)
}

fun applyOutlineSpotShadowColor(color: Int, view: View) {
    view.setOutlineSpotShadowColor(color)
}

/**
 * isDark goes straight to setAppearanceLightStatusBars, so true asks for a light bar with dark
 * icons. The transparent colour lets content drawn behind the status bar show through.
 */
fun setStatusBarIconsLight(activity: FragmentActivity, isDark: Boolean) {
    val window = activity.window
    val windowInsetsControllerCompat = WindowInsetsControllerCompat(window, activity.window.decorView)
    windowInsetsControllerCompat.setAppearanceLightStatusBars(isDark)
    activity.window.statusBarColor = Color.TRANSPARENT
}

/**
 * isDark, color2 and color3 are colour resource ids for the status bar, navigation bar and
 * divider, resolved against the window's context. color4 is the light-appearance flag and is
 * applied to both bars.
 */
fun applySystemBarColors(
    activity: Activity,
    isDark: Int,
    color2: Int,
    color3: Int,
    color4: Boolean
) {
    val colorRes = isDark
    val colorRes2 = color2
    val colorRes3 = color3
    val window = activity.window
    window.setStatusBarColor(ContextCompat.getColor(window.context, colorRes))
    window.setNavigationBarColor(ContextCompat.getColor(window.context, colorRes2))

    // navigationBarDividerColor first exists in API 28, so older devices skip it.
    if (Build.VERSION.SDK_INT >= 28) {
        window.setNavigationBarDividerColor(ContextCompat.getColor(window.context, colorRes3))
    }
    val view = window.decorView
    // The controller picks its variant by API level: 35+, 30–34, or older.
    val insetsController = WindowInsetsControllerCompat(window, view)
    val z = color4
    insetsController.setAppearanceLightStatusBars(z)
    insetsController.setAppearanceLightNavigationBars(z)

}

/**
 * Both bars use isLightStatus. The divider uses isLightStatus when bit 2 of mask is set and
 * isLightNavigationBars otherwise, so mask 2 picks the first and mask 0 the second. Icons follow
 * day or night mode.
 */
fun applySystemBarColorsDefault(
    activity: FragmentActivity,
    isLightStatus: Int,
    isLightNavigationBars: Int,
    mask: Int
) {
    val rootView =
        if ((mask and 2) != 0) isLightStatus else isLightNavigationBars
    applySystemBarColors(
        activity = activity,
        isDark = isLightStatus,
        color2 = isLightStatus,
        color3 = rootView,
        color4 = !StringUtils.isNightMode(activity)
    )
}

/**
 * navBarColor colours both the navigation bar and its divider. When bit 8 of mask is set, day or
 * night mode overrides isLightStatus; for example, mask 9 in night mode gives false.
 */
fun applySystemBarColorsWithNav(
    activity: FragmentActivity,
    statusBarColor: Int,
    navBarColor: Int,
    isLightStatus: Boolean,
    mask: Int
) {
    var currentColor: Boolean = isLightStatus
    if ((mask and 8) != 0) {
        currentColor = !StringUtils.isNightMode(activity)
    }
    applySystemBarColors(activity, statusBarColor, navBarColor, navBarColor, currentColor)
}

fun shouldShowMenuShortcuts(configuration: ViewConfiguration): Boolean {
    return configuration.shouldShowMenuShortcutsWhenKeyboardPresent()
}

/**
 * A zero-sized decor view makes createBitmap throw, and captureWindowBitmap turns that into the
 * placeholder, which the check below returns unchanged.
 */
suspend fun captureDimmedBackground(activity: Activity, isDimmed: Boolean): Bitmap {
    val window = activity.window
    val width = window.decorView.width
    val height = window.decorView.height
    val baseBitmap = captureWindowBitmap(width, height, window)

    // Dimming needs the fragment manager to find the dialog, so plain activities get the undimmed
    // capture.
    if (!isDimmed || activity !is FragmentActivity) {
        return baseBitmap
    }
    // A failed capture yields the placeholder bitmap; nothing to draw the dialog over then
    val placeholder = ButtonDefaults.emptyBitmap()
    // If the comparison throws, the bitmap is treated as a real capture rather than the
    // placeholder.
    val isPlaceholder = runCatching { baseBitmap.sameAs(placeholder) }.getOrDefault(false)
    if (isPlaceholder) {
        return baseBitmap
    }
    val fragments = activity.supportFragmentManager.fragments
    // Only the first DialogFragment in the manager's list is used, and only if it currently has a
    // dialog window.
    val dialogFragment = fragments.filterIsInstance<DialogFragment>().firstOrNull()
    val dialog = dialogFragment?.dialog
    val dialogWindow = dialog?.window ?: return baseBitmap
    val dialogBitmap = captureWindowBitmap(width, height, dialogWindow)
    val dimAmount = dialogWindow.attributes.dimAmount
    val canvas = Canvas(baseBitmap)
    val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    // The dim amount becomes the alpha of a black wash; for example, dimAmount 0.6 gives 153. The
    // dialog's pixels are then painted on top, and baseBitmap is changed in place.
    canvas.drawARGB((255 * dimAmount).toInt(), 0, 0, 0)
    canvas.drawBitmap(dialogBitmap, 0f, 0f, paint)
    return baseBitmap
}

/**
 * Always asks for the dimmed variant.
 */
suspend fun captureBackground(activity: Activity): Bitmap {
    return captureDimmedBackground(activity, true)
}

fun applyAuthFlowTheme(activity: Activity, theme: AuthFlowThemeType) {
    val screenBackground = theme.screenBackground
    val backgroundDrawable = theme.backgroundDrawable
    val systemBarsColor = theme.systemBarsColor
    val isLight = theme.isLight
    val shouldReverseIcons = theme.shouldReverseStatusBarIconOnTheme

    val window = activity.window

    // When both are present, the colour set next replaces this drawable as the decor background.
    if (backgroundDrawable != null) {
        window.decorView.setBackgroundResource(backgroundDrawable)
    }

    if (screenBackground != null) {
        window.decorView.setBackgroundColor(
            ContextCompat.getColor(activity, screenBackground)
        )
    }

    window.statusBarColor =
        ContextCompat.getColor(activity, systemBarsColor)
    window.navigationBarColor =
        ContextCompat.getColor(activity, systemBarsColor)

    if (Build.VERSION.SDK_INT >= 28) {
        window.navigationBarDividerColor =
            ContextCompat.getColor(activity, systemBarsColor)
    }

    val insetsController = WindowInsetsControllerCompat(window, window.decorView)

    // Icons flip only in night mode and only when the theme asks for it. For example, isLight true
    // with both conditions met gives false for both bars.
    val applyReverse = StringUtils.isNightMode(activity) && shouldReverseIcons
    val isLightForStatus = if (applyReverse) !isLight else isLight
    val isLightForNav = if (applyReverse) !isLight else isLight

    insetsController.apply {
        setAppearanceLightStatusBars(isLightForStatus)
        setAppearanceLightNavigationBars(isLightForNav)
    }
}

/**
 * The navigation colour is reused for the divider. isDarkIcons is passed as the light-appearance
 * flag, where true means a light bar with dark icons.
 */
fun applyStatusAndNavColors(
    activity: FragmentActivity,
    systemBarsColor: Int,
    navigationBarColor: Int,
    isDarkIcons: Boolean
) {
    val window = activity.window
    window.statusBarColor = ContextCompat.getColor(activity, systemBarsColor)
    window.navigationBarColor = ContextCompat.getColor(activity, navigationBarColor)

    if (Build.VERSION.SDK_INT >= 28) {
        window.navigationBarDividerColor = ContextCompat.getColor(activity, navigationBarColor)
    }

    val insetsController = WindowInsetsControllerCompat(window, window.decorView)

    insetsController.apply {
        setAppearanceLightStatusBars(isDarkIcons)
        setAppearanceLightNavigationBars(isDarkIcons)
    }
}

// Reads the hidden DisplayInfo.displayCutout field through reflection
fun readDisplayCutout(display: Display): DisplayCutout? {
    // Creates an empty DisplayInfo, has the display fill it through its private getDisplayInfo,
    // and then reads the cutout field from it.
    return try {
        val displayInfoClazz = Class.forName("android.view.DisplayInfo")
        val displayInfoConstructor = displayInfoClazz.getConstructor()
        displayInfoConstructor.isAccessible = true
        val displayInfo = displayInfoConstructor.newInstance()

        val getDisplayInfoMethod =
            display.javaClass.getDeclaredMethod("getDisplayInfo", displayInfo.javaClass)
        getDisplayInfoMethod.isAccessible = true
        getDisplayInfoMethod.invoke(display, displayInfo)

        val displayCutoutField = displayInfo.javaClass.getDeclaredField("displayCutout")
        displayCutoutField.isAccessible = true
        // Gives null when the field holds no DisplayCutout.
        displayCutoutField.get(displayInfo) as? DisplayCutout
    } catch (e: Exception) {
        // The listed reflection failures produce null; any other exception is rethrown to the
        // caller.
        when (e) {
            is ClassNotFoundException,
            is NoSuchMethodException,
            is NoSuchFieldException,
            is IllegalAccessException,
            is InvocationTargetException,
            is InstantiationException -> {
                BoundsHelper.Companion.javaClass
                null
            }

            else -> throw e
        }
    }
}

/**
 * Uses a transparent status bar and the alt-primary navigation colour, and requests the light
 * appearance regardless of night mode.
 */
fun applyTransparentTheme(fragment: CoreFragment) {
    val activity = fragment.requireActivity()
    applyStatusAndNavColors(
        activity,
        ViennaColorIds.vienna_technical_transparent,
        ViennaColorIds.vienna_background_alt_primary,
        true
    )
}

/**
 * Both bars use the primary background, and icons are dark only in day mode.
 */
fun applyBackgroundTheme(fragment: CoreFragment) {
    val activity = fragment.requireActivity()
    val backgroundColor = ViennaColorIds.vienna_background_primary
    val context = fragment.requireContext()
    applyStatusAndNavColors(activity, backgroundColor, backgroundColor, !StringUtils.isNightMode(context))
}

/**
 * When ignoreDarkTheme is true, the light flag follows day or night mode and forceLight is
 * ignored; when it is false, forceLight is used as given.
 */
fun applyFragmentTheme(
    fragment: CoreFragment,
    ignoreDarkTheme: Boolean,
    forceLight: Boolean,
    navBarColor: Int
) {
    val activity = fragment.requireActivity()
    val statusBarColor = ViennaColorIds.vienna_technical_transparent
    val isLight =
        if (ignoreDarkTheme) !StringUtils.isNightMode(fragment.requireContext()) else forceLight
    applyStatusAndNavColors(activity, statusBarColor, navBarColor, isLight)
}

fun clearClipboard(mClipboard: ClipboardManager) {
    mClipboard.clearPrimaryClip()
}

/**
 * The platform treats the Int as a font weight, for example 700 for bold, which is applied
 * together with the italic flag.
 */
fun createTypeface(
    typeface: Typeface?,
    style: Int,
    isItalic: Boolean
): Typeface {
    return Typeface.create(typeface, style, isItalic)
}

/**
 * The bitmap is allocated on Dispatchers.Default, while PixelCopy reports its result on the main
 * looper's handler. A non-success code resumes with an exception, and runCatching turns that, like
 * any other failure, into the placeholder bitmap.
 */
suspend fun captureWindowBitmap(width: Int, height: Int, window: Window): Bitmap {
    return runCatching {
        withContext(Dispatchers.Default) {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            suspendCancellableCoroutine<Bitmap> { continuation ->
                PixelCopy.request(
                    window,
                    Rect(0, 0, width, height),
                    bitmap,
                    { result ->
                        if (result == PixelCopy.SUCCESS) {
                            continuation.resume(bitmap)
                        } else {
                            continuation.resumeWithException(IllegalStateException("PixelCopy failed: $result"))
                        }
                    },
                    Handler(Looper.getMainLooper())
                )
            }
        }
    }.getOrDefault(ButtonDefaults.emptyBitmap())
}

fun createTextClassifier(
    context: Context,
    textKind: TextKind
): TextClassifier {
    // The `!!` below throws NullPointerException if the system does not provide the service.
    val service = context.getSystemService(
        TextClassificationManager::class.java
    )
    // The text kind picks the widget type reported to the classifier session, together with this
    // app's package name.
    val widgetTitle = when (textKind) {
        TextKind.EditableText -> TextClassifier.WIDGET_TYPE_EDITTEXT
        TextKind.StaticText -> TextClassifier.WIDGET_TYPE_TEXTVIEW
    }
    val context = TextClassificationContext.Builder(context.packageName, widgetTitle)
        .build()
    return service!!.createTextClassificationSession(context)
}

fun getBoundingRects(displayCutout: DisplayCutout): List<Rect> {
    return displayCutout.boundingRects
}

/**
 * Returns an empty string when the model is null. The manufacturer is added as a prefix only when
 * the model does not already contain it, and the check is case-sensitive. For example, "maker" and
 * "m1" give "maker m1", while "maker" and "maker m1" stay "maker m1"; the result is then
 * capitalised.
 */
fun getDeviceModelName(): String {
    val manufacturer = Build.MANUFACTURER
    val model = Build.MODEL
    val result = model ?: return ""

    val separator = manufacturer?.let { manu ->
        if (!result.contains(manu)) "$manu " else ""
    } ?: ""

    val fullName = "$separator$result"
    return StringUtils.capitalize(fullName)
}

/**
 * ICU supplies the locale's strings for the digits 0 to 9, in order.
 */
fun getDigitStrings(decimalFormatSymbols: DecimalFormatSymbols): Array<String> {
    return decimalFormatSymbols.digitStrings
}

/**
 * The platform combines versionCodeMajor in the high 32 bits with versionCode in the low 32 bits.
 */
fun getLongVersionCode(packageInfo: PackageInfo): Long {
    return packageInfo.longVersionCode
}

/**
 * Tasks given to this executor run on the main thread.
 */
fun getMainExecutor(context: Context): Executor {
    return context.mainExecutor
}

/**
 * The Icon helpers take Any and cast it, so a non-Icon argument throws ClassCastException. The
 * platform also throws IllegalStateException when the icon's type lacks the requested resource or
 * URI.
 */
fun getIconResId(icon: Any): Int {
    return (icon as Icon).resId
}

fun getIconResPackage(icon: Any): String? {
    return (icon as Icon).resPackage
}

/**
 * Returns the same values as the cutoutInset* functions.
 */
fun cutoutBottomInset(cutout: DisplayCutout): Int {
    return cutout.safeInsetBottom
}

fun cutoutLeftInset(cutout: DisplayCutout): Int {
    return cutout.safeInsetLeft
}

fun cutoutRightInset(cutout: DisplayCutout): Int {
    return cutout.safeInsetRight
}

fun cutoutTopInset(cutout: DisplayCutout): Int {
    return cutout.safeInsetTop
}

/**
 * These params can build PrecomputedText that matches the view's current text layout settings.
 */
fun getTextMetricsParams(view: AppCompatTextView): PrecomputedText.Params {
    return view.textMetricsParams
}

fun getIconType(icon: Any): Int {
    return (icon as Icon).type
}

fun getIconUri(icon: Any): Uri? {
    return (icon as Icon).uri
}

fun isLocationEnabled(locationManager: LocationManager): Boolean {
    return locationManager.isLocationEnabled
}

/**
 * The callback is disabled first so the dispatcher sends this back event to the next enabled
 * callback or its fallback instead of back into this callback. It is then re-enabled for later
 * back events.
 */
fun disableThenEnableBackCallback(dispatcher: OnBackPressedDispatcher, onBackPressedCallback: OnBackPressedCallback) {
    onBackPressedCallback.isEnabled = false
    dispatcher.onBackPressed()
    onBackPressedCallback.isEnabled = true
}

fun resetPivot(view: View) {
    // Clears any explicit pivot, so the view goes back to using its centre.
    view.resetPivot()
}

/**
 * Returns the same value as cutoutBottomInset.
 */
fun cutoutInsetBottom(displayCutout: DisplayCutout): Int {
    return displayCutout.safeInsetBottom
}
