/*
 * Feeds a Glide bitmap request into Compose state. Glide is asked for a square bitmap of
 * BannerTargetSize, and each callback below writes the value of the produceState scope, which
 * recomposes its readers.
 */
package app.premium.manager

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BitmapLoadTarget(
    val scope: ProduceStateScope<ImageBitmap?>
) : CustomTarget<Bitmap>(BannerTargetSize, BannerTargetSize) {

    /**
     * A failed load publishes null, which replaces the initial placeholder value.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        scope.value = null
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        scope.value = resource.asImageBitmap()
    }

    /**
     * The value also becomes null once Glide clears the request.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        scope.value = null
    }
}
