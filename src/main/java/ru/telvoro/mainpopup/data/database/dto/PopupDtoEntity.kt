/*
 * Pairs a popup entity with its image cache info in one serializable record.
 */
package ru.telvoro.mainpopup.data.database.dto

import app.format4.PopupImageCacheInfo
import app.format4.PopupImageCacheInfoSerializer
import kotlinx.serialization.Serializable
import ru.telvoro.mainpopup.domain.entity.PopupEntity

@Serializable
data class PopupDtoEntity(
    @Serializable(with = PopupImageCacheInfoSerializer::class)
    val imageCacheInfo: PopupImageCacheInfo,
    val popup: PopupEntity
)
