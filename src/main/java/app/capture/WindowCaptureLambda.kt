package app.capture

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.Window
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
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

    /**
     * Mode 0 returns a Bitmap or null. Any other mode runs the animation and returns Unit.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (mode) {
        0 -> captureWindow()
        else -> animateTarget()
    }

    private suspend fun captureWindow(): android.graphics.Bitmap? {
        // In mode 0 target must be a Window, or this cast throws ClassCastException.
        val window = target as Window
        // Width and height must both be positive. Bitmap.createBitmap throws
        // IllegalArgumentException for zero or negative sizes.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val rect = Rect(0, 0, width, height)

        // Suspends until PixelCopy calls back on the main looper. A failed copy resumes with null
        // instead of throwing.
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
        // A width outside [0, height) skips the animation without error. For example, width 5 with
        // height 5 does nothing.
        if (width < 0 || width >= height) return
        val animator = target as e1.d_2
        val spec = e1.e_2.l(300, 0, e1.u_2.d, 2)
        // Анимация вызывается с явной передачей continuation
        suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            e1.d_2.c(animator, width.toFloat(), spec, null, null, cont, 12)
        }
    }
}
