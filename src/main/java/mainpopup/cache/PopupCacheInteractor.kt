package mainpopup.cache

import android.content.Context
import app.dispatch9.CoroutinesDispatcherProvider
import app.capture.getFilesDocumentsDir
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import app.format4.ImageFormat
import app.format4.PopupImageCacheInfo
import app.mainpopup.time.PopupShowDateStorage
import ru.telvoro.mainpopup.AppActions
import ru.telvoro.mainpopup.ConfigActions
import ru.telvoro.mainpopup.domain.entity.PopupEntity
import ru.telvoro.mainpopup.domain.interactor.MainPopUpBannerWithCacheInteractor
import ru.telvoro.mainpopup.domain.repo.PopupRepository
import ru.telvoro.mainpopup.infrastructure.CurrentTimeProvider
import ru.telvoro.mainpopup.infrastructure.analytics.MainPopupAmplitudeAnalytics
import ru.telvoro.mainpopup.presentation.navigation.Router
import extensions.isNotNullOrEmpty
import app.coroutines12.f0_2

/**
 * Main popup interactor that loads popups through [PopupRepository],
 * caches their images and reports load timings.
 */
class PopupCacheInteractor(
    internal val appActions: AppActions,
    internal val popupRepository: PopupRepository,
    internal val router: Router,
    private val context: Context,
    private val analytics: MainPopupAmplitudeAnalytics,
    private val timeProvider: CurrentTimeProvider,
    private val popupStorage: PopupShowDateStorage,
    internal val dispatcherProvider: CoroutinesDispatcherProvider,
    private val configActions: ConfigActions
) : MainPopUpBannerWithCacheInteractor {

    internal var isRunning: Boolean = false

    internal var job: f0_2? = null

    /**
     * Timings collected by refreshPopup.
     */
    internal var cache: LoadTimings = LoadTimings()

    /**
     * Timings collected by fetchAndTrackPopup.
     */
    private var cacheState: LoadTimings = LoadTimings()

    /**
     * Current popup state.
     */
    internal val scope = MutableStateFlow<MainPopUpScreenState>(EmptyStateA)

    /**
     * Passes the popup image cache path to the repository.
     */
    override suspend fun initialize() {
        popupRepository.loadImage(getCacheFilePath())
    }

    /**
     * Loads the banner on the IO dispatcher unless the state forbids it.
     */
    override suspend fun loadBanner() {
        if (scope.value != EmptyStateB) {
            withContext(dispatcherProvider.ioDispatcher) {
                val popup = refreshPopup()
                if (popup != null) {
                    downloadImage(popup, cache)
                }
            }
        }
    }

    /**
     * Returns true if no show date is saved or the saved one is more than
     * 10 minutes in the past.
     */
    override fun isCacheValid(): Boolean {
        val lastShowDate = popupStorage.lastShowDate
        return if (lastShowDate != null) {
            // The comparison is strict. With a 10-minute window of 600000 ms, a show exactly
            // 600000 ms ago still counts as invalid, while 600001 ms counts as valid.
            timeProvider.currentTimeMillis() - lastShowDate > TimeUnit.MINUTES.toMillis(10)
        } else {
            true
        }
    }

    /**
     * Loads the popup on the IO dispatcher, choosing the strategy by the config flag.
     */
    override suspend fun showBanner() {
        if (configActions.isConfigEnabled()) {
            withContext(dispatcherProvider.ioDispatcher) {
                fetchAndTrackPopup()
            }
        } else {
            withContext(dispatcherProvider.ioDispatcher) {
                val popupData = refreshPopup()
                // The load time is reported even when no popup came back. Save timing is reported
                // only for a loaded popup.
                trackCacheLoad(cache, isCacheStrategy = false)
                if (popupData != null) {
                    trackCacheSave(cache, isCacheStrategy = false)
                }
                popupData
            }
        }
    }

    /**
     * Returns the popup image cache path in the app's documents directory.
     */
    private fun getCacheFilePath(): String =
        "${context.getFilesDocumentsDir()}${File.separator}$POPUP_CACHE_ASSET_NAME"

    internal fun isJsonFormat(url: String?): Boolean {
        // A null URL counts as not JSON. The marker may appear anywhere in the URL.
        return url?.contains(JSON_CACHE_MARKER) ?: false
    }

    /**
     * Loads a popup entity from the repository and caches its image
     * (animation or light-theme fallback), recording the timings in [cache].
     */
    internal suspend fun refreshPopup(): PopupEntity? {
        // cache is reused across calls. Fields not overwritten here, such as imageLoadEndTime, may
        // still hold values from a previous load.
        cache = cache.copy(startLoadTime = timeProvider.currentTimeMillis())
        val popupEntity = popupRepository.loadPopup()
        // isLoadedData is set once the repository call returns, even when it returns null.
        // trackCacheLoad then reports backendLoadEndTime rather than the current time.
        cache = cache.copy(backendLoadEndTime = timeProvider.currentTimeMillis(), isLoadedData = true)

        if (popupEntity == null) return null

        cache = resolveCacheImage(popupEntity, cache)

        return popupEntity
    }

    /**
     * Fetches the popup, caches its image if it differs from the stored one
     * and reports the load timings.
     */
    private suspend fun fetchAndTrackPopup(): PopupEntity? {
        cacheState = cacheState.copy(startLoadTime = timeProvider.currentTimeMillis())
        val loadedPopup = popupRepository.fetchPopup()
        cacheState = cacheState.copy(backendLoadEndTime = timeProvider.currentTimeMillis(), isLoadedData = true)

        if (loadedPopup == null) return null

        val cachedPopup = popupRepository.clearCache()
        val popupId = cachedPopup?.popupId

        // The image is cached only when no popup is stored or the stored id differs. Otherwise
        // cacheState keeps the image timing and URL from an earlier call, because this field lives
        // across calls.
        if (popupId == null || popupId != loadedPopup.popupId) {
            cacheState = resolveCacheImage(loadedPopup, cacheState)
        }

        analytics.trackPopupClosed(
            loadedPopup,
            isJsonFormat(cacheState.loadedImageUrl),
            cacheState.startLoadTime,
            cacheState.backendLoadEndTime,
            if (cacheState.imageLoadEndTime == POPUP_DEFAULT_TIMING) {
                null
            } else {
                cacheState.imageLoadEndTime
            }
        )

        return loadedPopup
    }

    /**
     * Saves the popup with its cached image info; does nothing if no image was loaded.
     *
     * @param loadedPopup the popup entity owning the image
     * @param timings [LoadTimings] containing the loaded image URL
     */
    internal suspend fun downloadImage(loadedPopup: PopupEntity, timings: LoadTimings) {
        val imageUrl = timings.loadedImageUrl ?: return
        // Any URL containing "json" anywhere is saved as JSON; every other URL is saved as PNG.
        val format = if (imageUrl.contains(JSON_CACHE_MARKER)) ImageFormat.JSON else ImageFormat.PNG

        popupRepository.savePopup(
            popupEntity = loadedPopup,
            popupImageCacheInfo = PopupImageCacheInfo(
                directoryPath = getCacheFilePath(),
                format = format
            )
        )
    }

    internal fun trackCacheLoad(timings: LoadTimings, isCacheStrategy: Boolean) {
        val endTime = if (timings.isLoadedData) {
            timings.backendLoadEndTime
        } else {
            // This is reached only if no backend load has completed yet; the current time is used
            // as the end point.
            timeProvider.currentTimeMillis()
        }

        analytics.trackLoadTime(
            startTime = timings.startLoadTime,
            endTime = endTime,
            isCacheSucceed = timings.isLoadedData,
            isRefreshStrategy = isCacheStrategy
        )
    }

    internal fun trackCacheSave(timings: LoadTimings, isCacheStrategy: Boolean) {
        analytics.trackImageLoad(
            loadCacheTime = timings.startLoadTime,
            loadUrlTime = timings.backendLoadEndTime,
            loadImageTime = if (timings.imageLoadEndTime != 0L) {
                timings.imageLoadEndTime
            } else {
                null
            },
            isJsonFormat = isJsonFormat(timings.loadedImageUrl),
            isRefreshStrategy = isCacheStrategy
        )
    }

    /**
     * Resolves which image URL to cache for the given popup, preferring the
     * animation URL and falling back to the light-theme URL when caching it fails.
     */
    private suspend fun resolveCacheImage(
        popupEntity: PopupEntity,
        timings: LoadTimings
    ): LoadTimings {
        val preferredImageUrl = if (popupEntity.animationUrl.isNotNullOrEmpty()) {
            popupEntity.animationUrl
        } else {
            popupEntity.lightThemeImageUrl
        }

        // If neither URL is present, nothing is saved and loadedImageUrl stays null, so
        // downloadImage later returns without saving the popup.
        val loadedImageUrl = try {
            if (preferredImageUrl != null) {
                popupRepository.saveImage(preferredImageUrl)
            }
            preferredImageUrl
        } catch (error: Throwable) {
            // The error is rethrown only when animationUrl is null. In that case there is nothing
            // left to fall back to, because the preferred URL was already the light-theme one.
            if (popupEntity.animationUrl == null) throw error
            val lightThemeImageUrl = popupEntity.lightThemeImageUrl
            if (lightThemeImageUrl != null) {
                popupRepository.saveImage(lightThemeImageUrl)
            }
            popupEntity.lightThemeImageUrl
        }

        // imageLoadEndTime is stamped even when no URL was saved.
        return timings.copy(
            imageLoadEndTime = timeProvider.currentTimeMillis(),
            loadedImageUrl = loadedImageUrl
        )
    }

    private companion object {
        const val POPUP_CACHE_ASSET_NAME = "popup"
        const val POPUP_DEFAULT_TIMING = 0L
        const val JSON_CACHE_MARKER = "json"
    }
}
