/*
 * Memoizes one ImageProvider per ResourceImage key. It builds the provider from a drawable
 * resource or a bitmap on the first request and returns the stored instance after that.
 */
package locationmap.images

import android.content.Context

import com.yandex.runtime.image.ImageProvider

import ru.telvoro.locationmap.presentation.model.PointImage

class ImageProviderCache {
    
    val cache = mutableMapOf<PointImage.ResourceImage, ImageProvider>()
    
    fun providerFor(
        context: Context,
        pointImage: PointImage.ResourceImage
    ): ImageProvider = cache.getOrPut(pointImage) {
        // The context is read only when a key is first seen. A new ResourceImage subtype would
        // need its own branch here.
        when (pointImage) {
            is PointImage.ResourceImage.Drawable -> ImageProvider.fromResource(
                context,
                pointImage.resId
            )
            is PointImage.ResourceImage.BitmapImage -> ImageProvider.fromBitmap(
                pointImage.bitmap
            )
        }
    }
    
}
