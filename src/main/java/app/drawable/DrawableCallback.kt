/*
 * Forwards a Drawable's invalidation and scheduling callbacks to one of two targets, chosen by
 * kind. Kind 0 sends every call to a DrawableOwner. Any other kind casts target to lf.b: on
 * invalidation it bumps that target's counter and stores the drawable's intrinsic size, and it
 * sends scheduling to the object held by LazyProvider.lazyValue.
 */
package app.drawable

import android.graphics.drawable.Drawable
import app.geometry.OffsetUtils
import app.graphics.SizeUtils
import app.layout3.LazyProvider

/**
 * The type of target must match kind, or the casts below throw ClassCastException.
 */
class DrawableCallback(
    private val target: Any,
    private val kind: Int,
) : Drawable.Callback {
    override fun invalidateDrawable(d: Drawable) {
        when (kind) {
            0 -> (target as DrawableOwner).invalidateSelf()
            else -> {
                val painter = target as lf.b
                // Bump the invalidation counter so the painter gets redrawn
                val state = painter.u
                state.value = state.value + 1
                val drawable = painter.t
                // A negative intrinsic dimension means the drawable has no intrinsic size. A 48 by
                // 24 drawable, for example, is packed into one Long by packSize.
                val PainterIntrinsicSize: Long =
                    if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
                        SizeUtils.packSize(drawable.intrinsicWidth, drawable.intrinsicHeight)
                    } else {
                        // Packed unspecified size (both dimensions NaN)
                        9205357640488583168L
                    }
                val current = painter.v
                // Wraps the packed size and stores it in v, so that v follows the drawable's
                // current intrinsic size.
                current.value = OffsetUtils(PainterIntrinsicSize)
            }
        }
    }

    override fun scheduleDrawable(d: Drawable, what: Runnable, `when`: Long) {
        when (kind) {
            0 -> (target as DrawableOwner).scheduleSelf(what, `when`)
            else -> LazyProvider.lazyValue.value.postAtTime(what, `when`)
        }
    }

    override fun unscheduleDrawable(d: Drawable, what: Runnable) {
        when (kind) {
            0 -> (target as DrawableOwner).unscheduleSelf(what)
            else -> LazyProvider.lazyValue.value.removeCallbacks(what)
        }
    }

}
