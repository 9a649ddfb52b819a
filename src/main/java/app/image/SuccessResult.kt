/*
 * Holds a successful image load together with its data source, memory and disk cache keys, and
 * sampling and placeholder flags.
 */
package app.image

import app.image.cache2.CacheKey
import app.support2.DataSource
import coil3.Image
import coil3.request.ImageResult

data class SuccessResult(
    override val image: Image,
    override val request: ImageRequest,
    val dataSource: DataSource,
    val memoryCacheKey: CacheKey?,
    val diskCacheKey: String?,
    val isSampled: Boolean,
    val isPlaceholderCached: Boolean
) : ImageResult
