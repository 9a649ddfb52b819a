package app.format4

import kotlinx.serialization.KSerializer

/**
 * The serializer named on PopupDtoEntity.imageCacheInfo: the one generated for the @Serializable
 * PopupImageCacheInfo, so stored records keep its serial name and fields.
 */
object PopupImageCacheInfoSerializer : KSerializer<PopupImageCacheInfo> by PopupImageCacheInfo.serializer()
