/*
 * Serves main-popup data to the domain layer by combining a REST API, a popup cache and two image
 * stores. fetchPopup picks an environment from the stand name, builds an identifier from decoded
 * byte parts and requests a preloaded popup, while loadPopup requests one without an identifier.
 * saveImage downloads either a JSON payload, kept as text, or a bitmap. savePopup writes the popup
 * together with its image cache info, and clearCache hands the popup back only while it has not
 * passed its end date.
 */
package continuation

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import app.config5.BuildEnv
import app.config5.XorDecoder
import app.format4.PopupImageCacheInfo
import app.cache.impl.DataCacheImpl
import app.delivery2.EntityMapper

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

import kotlin.text.Charsets

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

import retrofit2.HttpException

import ru.telvoro.mainpopup.NetworkActions
import ru.telvoro.mainpopup.data.database.dto.PopupDtoEntity
import ru.telvoro.mainpopup.data.network.api.RestApi
import ru.telvoro.mainpopup.data.source.cache.PopupImageCacheDataSource
import ru.telvoro.mainpopup.data.source.local.PopupImageLocalDataSource
import ru.telvoro.mainpopup.domain.entity.PopupEntity
import ru.telvoro.mainpopup.domain.repo.PopupRepository
import ru.telvoro.mainpopup.infrastructure.CurrentTimeProvider

class PopupRepositoryImpl(
    private val api: RestApi,
    private val localCacheDataSource: DataCacheImpl,
    private val imageLocalDataSource: PopupImageLocalDataSource,
    private val imageCacheDataSource: PopupImageCacheDataSource,
    private val mapper: EntityMapper,
    private val currentTimeProvider: CurrentTimeProvider,
    private val networkActions: NetworkActions,
) : PopupRepository {

    /**
     * Stand matching is by substring against each lowercased BuildEnv name, and the first entry in
     * declaration order wins. A stand name matching no entry makes the method return null without
     * any network call.
     */
    override suspend fun fetchPopup(): PopupEntity? {
        val standName = networkActions.getStandName().lowercase()
        val stand = BuildEnv.entries.firstOrNull { standName.contains(it.name.lowercase()) }

        // The key is assembled from three parts decoded for the matched stand
        val keyBytes = when (stand) {
            // Each branch joins three decoded parts in a fixed order: two are XORed with a single
            // byte and the third with the shared defaultIv. Reordering the parts changes the
            // resulting identifier.
            BuildEnv.A -> {
                val (k, e) = XorDecoder.cipherPairA
                val p1 = XorDecoder.xorWithByte(k, e, 0x4B)
                val (k2, e2) = XorDecoder.cipherPairB
                val p2 = XorDecoder.xorWithByte(k2, e2, 0x7F)
                val (k3, e3) = XorDecoder.cipherPairC
                val p3 = XorDecoder.xorThreeWay(k3, e3, XorDecoder.defaultIv)
                p1 + p2 + p3
            }
            BuildEnv.B -> {
                val (k, e) = XorDecoder.cipherPairD
                val p1 = XorDecoder.xorWithByte(k, e, 0x4B)
                val (k2, e2) = XorDecoder.cipherPairE
                val p2 = XorDecoder.xorWithByte(k2, e2, 0x7F)
                val (k3, e3) = XorDecoder.cipherPairF
                val p3 = XorDecoder.xorThreeWay(k3, e3, XorDecoder.defaultIv)
                p1 + p2 + p3
            }
            BuildEnv.C -> {
                val (k, e) = XorDecoder.cipherPairG
                val p1 = XorDecoder.xorWithByte(k, e, 0x4B)
                val (k2, e2) = XorDecoder.cipherPairH
                val p2 = XorDecoder.xorWithByte(k2, e2, 0x7F)
                val (k3, e3) = XorDecoder.cipherPairI
                val p3 = XorDecoder.xorThreeWay(k3, e3, XorDecoder.defaultIv)
                p1 + p2 + p3
            }
            null -> null
        }

        // The joined bytes are read as UTF-8 and the array is then zeroed in place. A null key,
        // meaning no stand matched, exits here with null.
        val envId = keyBytes?.toString(Charsets.UTF_8).also { keyBytes?.fill(0) } ?: return null
        return mapper.mapPopup(api.preloadMainPopup(envId))
    }

    override suspend fun loadPopup(): PopupEntity {
        return mapper.mapPopup(api.getMainPopup())
    }

    /**
     * Throws HttpException for a non-success response, a JSON URL with no body, or a body that
     * BitmapFactory cannot decode. Nothing is stored in any of these cases.
     */
    override suspend fun saveImage(url: String) {
        val response = api.loadImage(url)
        if (response.isSuccessful) {
            // Проверяем, является ли URL ссылкой на JSON
            if (url.endsWith(".json")) {
                val imageUrl = response.body()?.string() ?: throw HttpException(response)
                // Parsing fails on malformed JSON before anything is saved
                Json.decodeFromString(JsonElement.serializer(), imageUrl)
                imageLocalDataSource.saveImageUrl(imageUrl)
                return
            }

            // Обработка изображения в формате Bitmap
            val bitmap = BitmapFactory.decodeStream(response.body()?.byteStream())
            if (bitmap != null) {
                imageLocalDataSource.saveBitmap(bitmap)
            } else {
                throw HttpException(response)
            }
        } else {
            throw HttpException(response)
        }
    }

    override fun getCachedBitmap(): Bitmap? {
        return imageLocalDataSource.loadBitmap()
    }

    override fun clearPopup() {
        imageLocalDataSource.clearImage()
    }

    override fun getImageUrl(): String? =
        imageLocalDataSource.loadImageUrl()

    /**
     * The popup entry is saved before the image info, so if the first save throws, the image info
     * is never recorded.
     */
    override suspend fun savePopup(popup: PopupEntity, imageCacheInfo: PopupImageCacheInfo) {
        PopupDtoEntity(imageCacheInfo, popup)
            .also {
                localCacheDataSource.save(it)
                imageCacheDataSource.saveImage(imageCacheInfo)
            }
    }

    /**
     * Works on the entry returned by clear() and refreshes its image info only when the popup is
     * still valid. For example, with dateEnd at 10:00 and now at 09:59 the popup is returned. When
     * dateEnd equals now, isAfter is false and the result is null.
     */
    override suspend fun clearCache(): PopupEntity? {
        return localCacheDataSource.clear()?.let { popupDto ->
            val now = LocalDateTime.ofInstant(
                Instant.ofEpochMilli(currentTimeProvider.currentTimeMillis()),
                ZoneId.systemDefault()
            )
            // A popup without an end date never expires
            val dateEnd = popupDto.popup.dateEnd
            if (dateEnd == null || dateEnd.isAfter(now)) {
                imageCacheDataSource.updateImage(popupDto.imageCacheInfo)
                return popupDto.popup
            }
            null
        }
    }

    /**
     * Reads all cached entries, then removes the given URL from the image cache. A null URL leaves
     * the image cache untouched.
     */
    override suspend fun loadImage(imageCacheUrl: String?) {
        localCacheDataSource.getAll()
        imageCacheUrl?.let {
            imageCacheDataSource.removeImage(it)
        }
    }

    /**
     * Sends popupShown for the given id. Any error from the API call propagates to the caller.
     */
    override suspend fun fetchWithTimeout(popupId: Long) {
        api.popupShown(popupId)
    }
}
