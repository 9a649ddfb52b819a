/*
 * Declares popup data access: fetching the popup, optionally within a time limit, saving it with
 * its image cache info, loading or caching its image by URL, and clearing stored popup and cache
 * data.
 */
package ru.telvoro.mainpopup.domain.repo

import android.graphics.Bitmap
import ru.telvoro.mainpopup.domain.entity.PopupEntity
import app.format4.PopupImageCacheInfo

/**
 * Репозиторий для работы с данными попапа.
 */
interface PopupRepository {

    suspend fun fetchPopup(): PopupEntity

    suspend fun savePopup(popupEntity: PopupEntity, imageInfo: PopupImageCacheInfo)

    suspend fun fetchWithTimeout(timeoutMillis: Long)

    suspend fun loadPopup()

    fun getImageUrl(): String?

    suspend fun loadImage(imageUrl: String): Bitmap

    fun clearPopup()

    fun getCachedBitmap(): Bitmap?

    suspend fun saveImage(imageUrl: String)

    suspend fun clearCache()
}
