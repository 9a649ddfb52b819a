package app.image.cache2

import android.graphics.Bitmap
import coil3.key.Keyer
import image.ImageOptionKeys
import image.ImageOptions
import coil3.request.ImageRequest
import imageloader.BitmapImage
import imageloader.FetchOptions
import imageloader.ImageComponents
import imageloader.getExtra
import app.ui5.SharedHolder
import app.sizing.DimensionPixels
import app.sizing.DimensionSize
import sizing.Precision
import sizing.Scale
import kotlin.math.abs

internal class ImageCacheResolver(
    private val components: ImageComponents,
    holder: SharedHolder,
) {


    /**
     * Returns the cached value only if it can serve this request at the given size and scale. Null
     * means the entry cannot be used.
     */
    fun readFromCache(
        request: ImageRequest,
        key: CacheKey,
        size: DimensionSize,
        scale: Scale,
    ): CacheValue2? {

        // A disabled read policy skips the cache even when an entry exists.
        if (!request.memoryCachePolicy.readEnabled) return null

        // Check if the memory cache contains a value that is valid for this request.
        val precision = request.precision
        val cacheValue = components.memoryCache()?.get(key) ?: return null
        val image = cacheValue.image
        // Non-bitmap images pass this check. A bitmap with no config is checked as ARGB_8888.
        val isSampled = if (image is BitmapImage) {
            SharedHolder.isHardwareBitmapAllowed(request, image.bitmap.config ?: Bitmap.Config.ARGB_8888)
        } else {
            true
        }
        if (!isSampled) return null

        // Check if the size is valid for this request.
        val sizeKey = key.extras[SIZE_KEY] as String?
        if (sizeKey != null) {
            // Keys built with transformations carry the size, so only an exact size-string match
            // is accepted.
            if (sizeKey != size.toString()) return null
        } else if ((cacheValue.extras[IS_SAMPLED_KEY] as? Boolean ?: false) ||
            size != DimensionSize.UNDEFINED && precision != Precision.INEXACT
        ) {

            // This block is reached when the entry was sampled, or when the size is defined and
            // precision is not INEXACT. Otherwise the entry is returned without any size check.
            val imageWidth = image.width
            val imageHeight = image.height
            val imageSize = if (image is BitmapImage) {
                request.getExtra(ImageOptionKeys.SIZE)
            } else {
                DimensionSize.UNDEFINED
            }
            // An undefined dimension becomes Int.MAX_VALUE. For bitmaps, the target is also capped
            // by the request's SIZE extra.
            val dstWidth = ((size.width as? DimensionPixels)?.px ?: Int.MAX_VALUE)
                .coerceAtMost((imageSize.width as? DimensionPixels)?.px ?: Int.MAX_VALUE)
            val dstHeight = ((size.height as? DimensionPixels)?.px ?: Int.MAX_VALUE)
                .coerceAtMost((imageSize.height as? DimensionPixels)?.px ?: Int.MAX_VALUE)

            var multiplier: Double = dstWidth.toDouble() / imageWidth
            val heightMultiplier: Double = dstHeight.toDouble() / imageHeight

            // With an unbounded side, FIT picks the smaller multiplier, which belongs to the
            // bounded side.
            val effectiveScale = if (dstWidth == Int.MAX_VALUE || dstHeight == Int.MAX_VALUE) {
                Scale.FIT
            } else {
                scale
            }
            // FILL keeps the larger multiplier and FIT the smaller, and diff is measured on that
            // side. Example: a 100x100 target with a 200x100 image under FIT gives multipliers 0.5
            // and 1.0, so multiplier is 0.5 and diff is 100. EXACT rejects this entry, while
            // INEXACT accepts it because the image is larger.
            val diff = when (effectiveScale) {
                Scale.FILL -> {
                    if (multiplier > heightMultiplier) {
                        abs(dstWidth - imageWidth)
                    } else {
                        multiplier = heightMultiplier
                        abs(dstHeight - imageHeight)
                    }
                }

                Scale.FIT -> {
                    if (multiplier < heightMultiplier) {
                        abs(dstWidth - imageWidth)
                    } else {
                        multiplier = heightMultiplier
                        abs(dstHeight - imageHeight)
                    }
                }
            }

            // If the size of the cached image is not an exact match for the requested width/height, check the
            // precision to see if it can still be used.
            // Allow a deviation of one pixel to account for rounding errors.
            if (diff > 1) {
                when (precision) {
                    // Only allow images that need no scaling.
                    Precision.EXACT -> if (multiplier != 1.0) return null

                    // Allow images that are at least as large as the target size.
                    Precision.INEXACT -> if (multiplier > 1) return null
                }
            }
        }

        // Return the cached image if it passes all the checks above.
        return cacheValue
    }


    fun computeKey(
        request: ImageRequest,
        data: Any,
        options: ImageOptions,
        fetchContext: FetchOptions,
    ): CacheKey? {

        // An explicit request cache key takes precedence over the keyers and keeps the request
        // extras unchanged.
        return request.cacheKey?.let {
            CacheKey(it, request.extras)
        } ?: run {
            // Use the first registered keyer that accepts the data and produces a key.
            val keyers = components.registry.keyers
            var key: String? = null
            // Keyers are tried in registration order. A matching keyer that returns null lets
            // later keyers try.
            for (index in keyers.indices) {
                val (keyer, type) = keyers[index]
                if (type.isInstance(data)) {
                    @Suppress("UNCHECKED_CAST")
                    key = (keyer as Keyer<Any>).key(data, options)
                    if (key != null) break
                }
            }
            // If no keyer produced a key, null is returned and there is no key to cache under.
            if (key == null) return null
            val transformations = request.getExtra(ImageOptionKeys.TRANSFORMATIONS)

            // Transformed output depends on size, so the size goes into the extras. This keeps
            // results for different sizes apart and forces the exact match in readFromCache.
            if (transformations.isNotEmpty()) {
                // Add the size to the key if the request has transformations.
                val extras = request.extras.toMutableMap()
                extras[SIZE_KEY] = options.size.toString()
                CacheKey(key, extras)
            } else {
                CacheKey(key, request.extras)
            }
        }
    }

    private companion object {
        const val IS_SAMPLED_KEY = "coil#is_sampled"
        const val SIZE_KEY = "coil#size"
    }
}
