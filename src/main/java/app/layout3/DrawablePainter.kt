/*
 * Wraps an Android Drawable as a Compose Painter. While remembered, the painter is the drawable's
 * callback and starts it if it is Animatable. Each invalidation from the drawable bumps a state
 * counter that onDraw reads, so Compose redraws, and it also refreshes the intrinsic size. Frame
 * scheduling goes to a shared main-thread Handler, and onForgotten or onAbandoned undo what
 * onRemembered set up.
 */
package app.layout3

import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.withSave
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt
import kotlin.ranges.coerceIn

/**
 * One Handler on the main Looper, created on first use and shared by every painter, runs the
 * frames that drawables schedule.
 */
private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

/**
 * A [Painter] which draws an Android [Drawable] and supports the [RememberObserver] contract
 * to start/stop the drawable when it is [Animatable].
 */
internal class DrawablePainter(
    private val drawable: Drawable,
) : Painter(), RememberObserver {
    /**
     * Its value carries no meaning; only its changes matter, because the read in onDraw makes
     * drawing depend on it.
     */
    private val invalidateTick: MutableState<Int>
    /**
     * Backing state for intrinsicSize, set to Size.Unspecified when either intrinsic dimension is
     * negative, as Drawable reports -1 when it has no intrinsic size.
     */
    private val drawableIntrinsicSize: MutableState<Size>
    private val callback by lazy {
        object : Drawable.Callback {
            override fun invalidateDrawable(d: Drawable) {
                // Bump the tick to force a draw phase and refresh the intrinsic size.
                invalidateTick.value = invalidateTick.value + 1
                drawableIntrinsicSize.value = when {
                    drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0 -> {
                        Size(
                            drawable.intrinsicWidth.toFloat(),
                            drawable.intrinsicHeight.toFloat(),
                        )
                    }
                    else -> Size.Unspecified
                }
            }

            override fun scheduleDrawable(
                d: Drawable,
                what: Runnable,
                time: Long,
            ) {
                // The time is an uptime in milliseconds, which is what postAtTime expects, so the
                // frame runs when the drawable asked.
                mainHandler.postAtTime(what, time)
            }

            override fun unscheduleDrawable(
                d: Drawable,
                what: Runnable,
            ) {
                mainHandler.removeCallbacks(what)
            }
        }
    }

    init {
        // Initialize invalidation tick
        invalidateTick = mutableStateOf(0)

        // Initialize intrinsic size
        drawableIntrinsicSize = mutableStateOf(
            value = when {
                drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0 -> {
                    Size(
                        drawable.intrinsicWidth.toFloat(),
                        drawable.intrinsicHeight.toFloat(),
                    )
                }
                else -> Size.Unspecified
            },
        )

        // Update the drawable's bounds
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            // Gives the drawable bounds at its intrinsic size before the first draw; onDraw later
            // resets them to the draw size.
            drawable.setBounds(
                /* left = */
                0,
                /* top = */
                0,
                /* right = */
                drawable.intrinsicWidth,
                /* bottom = */
                drawable.intrinsicHeight,
            )
        }
    }

    override fun applyAlpha(alpha: Float,): Boolean {
        // Compose alpha runs from 0 to 1 and Drawable alpha from 0 to 255. For example, 0.5 gives
        // 127.5, which rounds to 128, and out-of-range results are clamped.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255,)
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?,): Boolean {
        drawable.colorFilter = colorFilter?.asAndroidColorFilter()
        return true
    }

    override fun onRemembered() {
        // The callback is attached before starting, so the animation's invalidations and scheduled
        // frames reach this painter from the first frame.
        drawable.callback = callback
        drawable.setVisible(true, true,)
        if (drawable is Animatable) {
            (drawable as Animatable).start()
        }
    }

    override fun onAbandoned() {
        // An abandoned painter gets the same teardown as a forgotten one.
        onForgotten()
    }

    override fun onForgotten() {
        if (drawable is Animatable) {
            (drawable as Animatable).stop()
        }
        drawable.setVisible(false, false,)
        // Clearing the callback stops later invalidations from bumping the tick once the painter
        // has left composition.
        drawable.callback = null
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection,): Boolean {
        drawable.setLayoutDirection(
            when (layoutDirection) {
                LayoutDirection.Ltr -> android.util.LayoutDirection.LTR
                LayoutDirection.Rtl -> android.util.LayoutDirection.RTL
            }
        )
        return true
    }

    /**
     * Because this is a state read, layouts that query the size update when the drawable's size
     * changes.
     */
    override val intrinsicSize: Size get() = drawableIntrinsicSize.value

    override fun DrawScope.onDraw() {
        drawIntoCanvas { canvas ->
            // Reading the tick makes this draw observe drawable invalidations.
            invalidateTick.value
            canvas.withSave {
                when {
                    // On these versions the animated drawable is scaled through the canvas.
                    Build.VERSION.SDK_INT in 28..30 && drawable is AnimatedImageDrawable -> {
                        // Scales by draw size over intrinsic size, so a 100x50 image drawn at
                        // 200x100 gets a scale of 2 on both axes, and its bounds stay as set
                        // before.
                        canvas.scale(
                            size.width / intrinsicSize.width,
                            size.height / intrinsicSize.height,
                        )
                    }
                    else -> {
                        // The bounds follow the current draw size rounded to whole pixels, so
                        // 100.4 by 99.6 becomes 0, 0, 100, 100.
                        drawable.setBounds(
                            /* left = */
                            0,
                            /* top = */
                            0,
                            /* right = */
                            size.width.roundToInt(),
                            /* bottom = */
                            size.height.roundToInt(),
                        )
                    }
                }
                // Drawing inside withSave restores the canvas afterward, so the scale applied
                // above does not affect later draws.
                drawable.draw(canvas.nativeCanvas,)
            }
        }
    }
}
