package image.pipeline

import coil3.Image

/**
 * Result of executing an image request.
 */
data class ExecuteResult(
    val image: Image,
    val isSampled: Boolean,
    val dataSource: coil3.decode.DataSource,
    val diskCacheKey: String?,
)
