package ru.telvoro.mainpopup.data.source.cache

import app.format4.PopupImageCacheInfo

/**
 * Источник данных для кеширования данных попапа и их изображений.
 */
interface PopupImageCacheDataSource {

    fun saveImage(entity: PopupImageCacheInfo)

    fun updateImage(entity: PopupImageCacheInfo)

    /**
     * Entries are removed by image URL alone, so the URL acts as the key.
     */
    fun removeImage(imageUrl: String)
}
