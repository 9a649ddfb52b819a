/*
 * Extension helpers for Android UI code: drawable-to-bitmap conversion, tinting, color parsing and
 * contrast checks, dp and dimension scaling, money and month formatting, and Glide requests whose
 * cache signature rolls over on a day-based period. Most helpers are independent one-step
 * wrappers. The bitmap helpers share drawWithBounds, which fills a square canvas and places the
 * drawable inside it. The tinting helpers chain the theme lookups getThemeDrawable and
 * getThemeColor.
 */
@file:JvmName("UiExtensionsKt")

package ru.telvoro.uiext

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.Spanned
import android.text.style.URLSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat

import cache.keys.ObjectKey

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

import timber.log.Timber

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.math.max
import kotlin.math.min

/**
 * Clamps into 0..text length before selecting, so on "abc" a position of 10 becomes 3 and -2
 * becomes 0.
 */
fun EditText.moveCursorSafely(position: Int) {
    val textLength = text.length
    val safePosition = position.coerceIn(0, textLength)
    setSelection(safePosition)
}

/**
 * A BitmapDrawable hands back its own bitmap instead of a new one, so later changes to that result
 * affect the drawable.
 */
fun Drawable.toBitmap(): Bitmap {
    if (this is BitmapDrawable) {
        return bitmap
    }
    // Intrinsic sizes of zero or less, such as -1 for drawables with no size, become a 1-pixel
    // canvas.
    val bitmapWidth = intrinsicWidth.takeIf { it > 0 } ?: 1
    val bitmapHeight = intrinsicHeight.takeIf { it > 0 } ?: 1
    val bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    setBounds(0, 0, canvas.width, canvas.height)
    draw(canvas)
    return bitmap
}

/**
 * Blank input returns null without parsing, and a string Color.parseColor rejects is logged at
 * debug level and also returns null.
 */
fun String.parseColorOrNull(): Int? {
    return try {
        if (isNotBlank()) Color.parseColor(this) else null
    } catch (illegalArgument: IllegalArgumentException) {
        Timber.d(illegalArgument)
        null
    }
}

/**
 * Only ParseException is caught; the shared SimpleDateFormat is used as passed, so its pattern and
 * time zone decide the result.
 */
fun String.parseDateOrNull(dateFormat: SimpleDateFormat): Date? {
    return try {
        if (isNotBlank()) dateFormat.parse(this) else null
    } catch (parseException: ParseException) {
        Timber.e(parseException)
        null
    }
}

/**
 * Offsets use the intrinsic size, so a 24-pixel icon in a 48-pixel square starts at 12,12; an icon
 * larger than size gets negative offsets and is cropped at the edges.
 */
fun Drawable.toCenteredBitmap(size: Int, backgroundColor: Int): Bitmap {
    val width = intrinsicWidth
    val height = intrinsicHeight
    val x = (size - width) / 2
    val y = (size - height) / 2
    return drawWithBounds(size, backgroundColor, x, y, width, height)
}

/**
 * The drawable is stretched to fill the square minus padding on every side: size 48 with padding 8
 * gives bounds 8..40, a 32-pixel image.
 */
fun Drawable.toPaddedBitmap(
    size: Int,
    @ColorInt color: Int,
    padding: Int,
): Bitmap {
    return drawWithBounds(
        size,
        color,
        padding,
        padding,
        size - 2 * padding,
        size - 2 * padding,
    )
}

/**
 * Both Longs are read as packed Compose Color values. A translucent foreground is first blended
 * over the opaque background, and each relative luminance gets 0.05 added, so white against black
 * gives 1.05 / 0.05 = 21 and equal colors give 1.
 */
fun Long.contrastRatio(other: Long): Double {
    val background = ComposeColor(toULong())
    val foreground = ComposeColor(other.toULong())
    require(background.alpha == 1f) {
        "background can not be translucent: $background"
    }
    val luminance1 = (
        if (foreground.alpha < 1f) foreground.compositeOver(background) else foreground
    ).luminance() + 0.05
    val luminance2 = background.luminance() + 0.05
    return max(luminance1, luminance2) / min(luminance1, luminance2)
}

fun Context.getThemeColor(@ColorRes id: Int): Int {
    return ContextCompat.getColor(this, id)
}

/**
 * mutate() comes first so the tint stays on this drawable instance and does not spread to others
 * loaded from the same resource.
 */
fun Drawable.tintDrawable(@ColorInt color: Int): Drawable {
    return mutate()
        .apply {
            setTint(color)
        }
}

/**
 * Returns null when the drawable resource cannot be loaded; the color is looked up either way.
 */
fun Context.getTintedDrawable(
    @DrawableRes iconId: Int,
    @ColorRes colorId: Int,
): Drawable? {
    val drawable = getThemeDrawable(iconId)
    val color = getThemeColor(colorId)
    return drawable?.tintDrawable(color)
}

/**
 * Background color is drawn over the whole size-by-size bitmap before the drawable is placed at
 * x,y with the given width and height.
 */
inline fun Drawable.drawWithBounds(
    size: Int,
    @ColorInt color: Int,
    x: Int,
    y: Int,
    width: Int,
    height: Int,
): Bitmap {
    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(color)
    setBounds(x, y, x + width, y + height)
    draw(canvas)
    return bitmap
}

fun Context.dpToPx(dp: Float): Float {
    return resources.dpToPx(dp)
}

/**
 * Scale is densityDpi divided by 160, so at 480 dpi 4 dp becomes 12 pixels.
 */
fun Resources.dpToPx(dp: Float): Float {
    return dp * (displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
}

fun View.dimenToPx(dimen: Int): Int {
    return resources.dimenToPx(dimen)
}

fun Context.dimenToPx(dimen: Int): Int {
    return resources.dimenToPx(dimen)
}

/**
 * The density ratio is cut to a whole number before multiplying, so at 420 dpi (ratio 2.625) a
 * value of 10 becomes 20.
 */
fun Resources.dimenToPx(dimen: Int): Int {
    return dimen * (displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT).toInt()
}

fun Context.getThemeDrawable(@DrawableRes id: Int): Drawable? {
    return ContextCompat.getDrawable(this, id)
}

/**
 * Walks baseContext links until an Activity is found; a context that is neither an Activity nor a
 * ContextWrapper ends the walk with null.
 */
fun Context.findWindow(): Window? {
    var context = this
    while (context !is Activity) {
        if (context !is ContextWrapper) {
            return null
        }
        context = context.baseContext
    }
    return context.window
}

/**
 * Rounds half-up to two places, then drops trailing zeros, so 12.345 becomes 12.35 and 12.50
 * becomes 12.5 before the default-locale formatter renders it. Any zero result is swapped for
 * plain ZERO so no scale is left to display.
 */
fun BigDecimal.formatMoney(): String {
    val formatter = NumberFormat.getInstance(Locale.getDefault()) as DecimalFormat
    val rounded = setScale(2, RoundingMode.HALF_UP)
    val cleaned = if (rounded.signum() == 0) BigDecimal.ZERO else rounded.stripTrailingZeros()
    return formatter.format(cleaned)
}

/**
 * Uses the system Resources, not an app context, so these metrics ignore any per-context
 * overrides.
 */
fun getScreenDisplayMetrics(): DisplayMetrics = Resources.getSystem().displayMetrics

/**
 * Integer division truncates: 100 pixels at density 2.625 gives 38 dp.
 */
fun Int.pxToDp(): Int = (this / getScreenDisplayMetrics().density).toInt()
fun Float.dpToPxScreen(): Float = this * getScreenDisplayMetrics().density
fun Int.dpToPxInt(): Int = (this * getScreenDisplayMetrics().density).toInt()

/**
 * The date is taken at start of day in the system zone. "LLLL" asks for the standalone month name,
 * and capitalize() uppercases its first letter for locales that write it in lowercase.
 */
fun LocalDate.formatMonthYear(): String {
    val formatter = SimpleDateFormat("LLLL yyyy", Locale.getDefault())
    return formatter.format(
        Date.from(
            atStartOfDay().atZone(ZoneId.systemDefault()).toInstant(),
        ),
    ).capitalize()
}

fun Context.getInputMethodManager(): InputMethodManager {
    return getSystemService(
        Context.INPUT_METHOD_SERVICE,
    ) as InputMethodManager
}

/**
 * The builder is cast to RequestBuilder<Any> so an ImageTarget built with Any-typed callbacks can
 * be passed to into().
 */
fun RequestBuilder<*>.loadImageInto(
    view: View,
    onResourceReady: (Any) -> Any?,
    onLoadFailed: () -> Any?,
) {
    @Suppress("UNCHECKED_CAST")
    (this as RequestBuilder<Any>).into(
        ImageTarget(view, onResourceReady, onLoadFailed),
    )
}

/**
 * Weighted RGB sum plus the missing alpha, clamped to 0..1 and compared with 0.65. Opaque black
 * gives 0, but black at alpha 0.3 gives 0.7 and counts as light.
 */
fun Long.isLightColor(): Boolean {
    val color = ComposeColor(toULong())
    val luminance = 0.299 * color.red +
        0.587 * color.green +
        0.114 * color.blue
    return (luminance + (1 - color.alpha)).coerceIn(0.0, 1.0) > 0.65
}

/**
 * A groupId of 0 keys the cache on the current millisecond, so nearly every request gets a fresh
 * signature. Any other value keys on whole periods of groupId days since the epoch: with groupId 1
 * at 1,700,000,000,000 ms the key is 19675, and it stays the same until the next day boundary.
 */
internal fun <T> RequestBuilder<T>.withDailyCacheSignature(
    imageUrl: String?,
    groupId: Int,
): RequestBuilder<T> {
    return when (groupId) {
        0 -> {
            val currentTime = System.currentTimeMillis()
            load(imageUrl).signature(ObjectKey(currentTime))
        }
        else -> {
            val daysInMillis = TimeUnit.DAYS.toMillis(groupId.toLong())
            val currentTime = System.currentTimeMillis() / daysInMillis
            load(imageUrl).signature(ObjectKey(currentTime))
        }
    }
}

/**
 * Fixes the resource type to Drawable before attaching the URL and signature.
 */
fun RequestManager.asDrawableWithSignature(
    imageUrl: String?,
    groupId: Int,
): RequestBuilder<Drawable> {
    return `as`(Drawable::class.java).withDailyCacheSignature(imageUrl, groupId)
}

fun SwipeRefreshLayout.stopRefreshing() {
    // Skips the setter when no refresh is in progress.
    if (!isRefreshing) return

    isRefreshing = false
}

/**
 * Works on a new Spannable built from this text and swaps each URLSpan for a NonUnderlinedURLSpan
 * over the same range. The original span flags are not kept; every replacement is set
 * exclusive-exclusive.
 */
fun Spanned.replaceUrlSpans(): Spannable {
    return Spannable.Factory.getInstance()
        .newSpannable(this)
        .also { spannable_ ->
            spannable_.getSpans(0, spannable_.length, URLSpan::class.java)
                .forEach { urlSpan_ ->
                    val spanStart = spannable_.getSpanStart(urlSpan_)
                    val spanEnd = spannable_.getSpanEnd(urlSpan_)
                    val url = urlSpan_.url
                    val newURLSpan = NonUnderlinedURLSpan(url)
                    spannable_.removeSpan(urlSpan_)
                    spannable_.setSpan(
                        newURLSpan,
                        spanStart,
                        spanEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
        }
}

/**
 * Disposal is tied to the view tree lifecycle being destroyed. The raw two-argument function is
 * cast to a composable lambda before setContent receives it.
 */
fun ComposeView.setComposeContent(content: Function2<Composer, Int, Unit>) {
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent(content as @Composable () -> Unit)
}
