/*
 * Shares its fields across two roles picked by mode. For a capture, target is the Window,
 * width×height is the area copied from the top-left corner, and the result is a Bitmap or null.
 * For an animation, target is a Float Animatable and nothing is returned.
 */
package app.capture

import android.graphics.Bitmap
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.Window
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope

/**
 * Захват области окна (PixelCopy) либо анимация значения.
 * [mode]: 0 — захват Bitmap, иначе — анимация к [width], если оно лежит в пределах [0, height).
 */
class WindowCaptureLambda(
    val width: Int,
    val height: Int,
    val target: Any?,
    val mode: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = when (mode) {
        0 -> captureWindow()
        else -> animateTarget()
    }

    private suspend fun captureWindow(): android.graphics.Bitmap? {
        val window = target as Window
        // ARGB_8888 takes 4 bytes per pixel, so a 1080×1920 capture allocates 1080×1920×4 =
        // 8,294,400 bytes (about 8.3 MB) on each call. createBitmap throws if either size is 0 or
        // less.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val rect = Rect(0, 0, width, height)

        // The coroutine stays suspended until PixelCopy reports back on the main looper. Any
        // result other than SUCCESS, such as an error or timeout code, resumes with null instead
        // of throwing.
        return suspendCoroutine { cont ->
            PixelCopy.request(
                window,
                rect,
                bitmap,
                PixelCopy.OnPixelCopyFinishedListener { result ->
                    if (result == PixelCopy.SUCCESS) {
                        cont.resume(bitmap)
                    } else {
                        cont.resume(null)
                    }
                },
                Handler(Looper.getMainLooper())
            )
        }
    }

    private suspend fun animateTarget() {
        // width is the animation target and height an exclusive upper bound. With height 5, a
        // width of 4 animates to 4f, while 5 or -1 returns without animating.
        if (width < 0 || width >= height) return
        @Suppress("UNCHECKED_CAST")
        val animator = target as Animatable<Float, AnimationVector1D>
        // This is a 300 ms linear tween; animateTo suspends until the animation ends or another
        // animation on the same Animatable interrupts it.
        val spec = tween<Float>(durationMillis = 300, delayMillis = 0, easing = LinearEasing)
        animator.animateTo(width.toFloat(), spec)
    }
}
