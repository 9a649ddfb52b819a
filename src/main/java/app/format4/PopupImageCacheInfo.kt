/*
 * Serializable pair of a cache file path and the image format stored there, under a fixed serial
 * name.
 */
package app.format4

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.telvoro.mainpopup.data.source.cache.PopupImageCacheInfo")
class PopupImageCacheInfo(
    val filePath: String,
    val type: ImageFormat
)
