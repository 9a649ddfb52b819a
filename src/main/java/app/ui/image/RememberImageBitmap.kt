package app.ui.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * The image at [url], loaded by Glide: null until it is loaded (and for a null or empty url, or a
 * failed load). A new url restarts the load; leaving composition cancels it.
 */
@Composable
fun rememberImageBitmap(url: String?): State<ImageBitmap?> {
    val context = LocalContext.current
    return produceState<ImageBitmap?>(null, url) {
        if (url.isNullOrEmpty()) {
            value = null
            return@produceState
        }
        val requestManager = Glide.with(context)
        val target = object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                value = resource.asImageBitmap()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                value = null
            }
        }
        requestManager.asBitmap().load(url).into(target)
        awaitDispose { requestManager.clear(target) }
    }
}
