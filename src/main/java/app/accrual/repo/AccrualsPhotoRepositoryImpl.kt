/*
 * Keeps photos for an accrual. Photo ids come from the first SolsaLorModel in the cached accrual
 * details. uploadPhoto downloads one photo, puts its bytes in photoCache and then emits them on
 * photoFlow. getPhotoBytes and getPhotoPath only read what is already in photoCache, so they find
 * a photo once uploadPhoto or other code has cached it.
 */
package app.accrual.repo

import android.content.Context
import app.capture.filesDocumentsDir
import files.saveStreamToFile
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.ResponseBody.Companion.toResponseBody
import ru.telvoro.taldaza.data.cache.AccrualsPhotoCache
import ru.telvoro.taldaza.data.cache.DataCache
import ru.telvoro.taldaza.data.network.api.RestApi
import ru.telvoro.taldaza.domain.entity.AccrualsPhotoData
import ru.telvoro.taldaza.domain.repo.AccrualsPhotoRepository
import ru.telvoro.taldaza.presentation.model.details.AccrualDetailsModel

class AccrualsPhotoRepositoryImpl(
    private val context: Context,
    private val api: RestApi,
    private val dataCache: DataCache,
    private val photoCache: AccrualsPhotoCache,
) : AccrualsPhotoRepository {

    /**
     * Subscribers miss emits made before they subscribe, because there is no replay. With one
     * extra slot and DROP_OLDEST, emit never suspends, and a slow subscriber loses an older
     * buffered photo in favour of the newest.
     */
    private val photoFlow = MutableSharedFlow<AccrualsPhotoData>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    // Список идентификаторов фотографий из деталей начисления
    override fun getPhotos(): List<String> {
        // firstNotNullOf throws NoSuchElementException when the cache holds no SolsaLorModel.
        val photos = dataCache.getAccruals()
            .firstNotNullOf { it as? AccrualDetailsModel.SolsaLorModel }

        return photos.photoIds
    }

    // Поток загруженных фото
    override fun getPhoto(): MutableSharedFlow<AccrualsPhotoData> = photoFlow

    // Чтение фото из кеша
    override fun getPhotoBytes(id: String) = photoCache.getPhoto(id)

    // Загрузка фото: сохранение в кеш и отправка в поток
    override suspend fun uploadPhoto(id: String) {
        // A null body gives null bytes, which are still cached and emitted.
        val bytes = api.getPhoto(id).body()?.bytes()
        photoCache.putPhoto(id, bytes)

        val photo = AccrualsPhotoData(id, bytes)
        photoFlow.emit(photo)
    }

    // Сохранение фото из кеша в файл и получение пути к нему
    override fun getPhotoPath(id: String): String? {
        // Missing or empty bytes return null without touching storage. Otherwise the bytes are
        // wrapped as a body with no media type and saved as "<id>.jpeg". The result is what
        // saveStreamToFile returns.
        return getPhotoBytes(id)
            ?.takeIf { it.isNotEmpty() }
            ?.let { bytes ->
                context
                    .filesDocumentsDir
                    .saveStreamToFile(
                        name = id,
                        extension = "jpeg",
                        source = bytes.toResponseBody(null),
                    )
            }
    }
}
