/*
 * Turns Glide load callbacks into values for a Compose produceState scope, so a composable sees
 * the image load's progress as changing state. Each callback writes state.value once, with a shape
 * chosen by kind: a clear publishes an empty value, a ready bitmap publishes a BitmapHolder, and a
 * failure publishes a failure Result only for kinds 0 and 1.
 */
package app.accounttransfers.ui

import ad.ImageTarget
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.runtime.ProduceStateScope
import app.messages.Utils2
import gartero.ui.util.ResultHolder
import com.bumptech.glide.request.transition.Transition
import j3.BitmapHolder

class BitmapStateTarget : ImageTarget<Bitmap> {
    // Kinds 0 and 1 publish results wrapped in ResultHolder, the others publish the bitmap itself.
    val kind: Int
    val state: ProduceStateScope<Any?>

    constructor(state: ProduceStateScope<Any?>, kind: Int) : super() {
        this.kind = kind
        this.state = state
    }

    /**
     * Both sizes are force-unwrapped, so passing a null width or height throws before the super
     * constructor runs.
     */
    constructor(
        width: Int?,
        height: Int?,
        state: ProduceStateScope<Any?>,
        kind: Int
    ) : super(width!!, height!!) {
        this.kind = kind
        this.state = state
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        when (kind) {
            // A clear counts as an empty success, not a failure, for the wrapped kinds.
            0, 1 -> state.value = ResultHolder(Result.success(null))
            2, 3, 4 -> state.value = null
            else -> state.value = null
        }
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        when (kind) {
            0, 1 -> state.value = ResultHolder(Result.success(BitmapHolder(resource)))
            2, 3, 4 -> state.value = BitmapHolder(resource)
            else -> state.value = BitmapHolder(resource)
        }
    }

    /**
     * For kinds other than 0 and 1 nothing is written, so the state keeps its last value, such as
     * null from a clear.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        when (kind) {
            0, 1 -> state.value = ResultHolder(
                Utils2.failureResult("SimpleLceImpl error", null)
            )
            else -> {}
        }
    }
}
