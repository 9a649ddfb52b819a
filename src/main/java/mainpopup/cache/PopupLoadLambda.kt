/*
 * Loads the popup and races it against an 800 ms timeout to decide what to show. Shared presenter
 * fields link both paths: isRunning tells the load whether the timeout already fired, and
 * presenter.cache holds the timings read for the analytics event. The scope is reset to
 * EmptyStateA.EMPTY at the end on every path.
 */
package mainpopup.cache

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withContext
import ru.telvoro.mainpopup.domain.entity.PopupEntity
import ru.telvoro.mainpopup.infrastructure.analytics.PopupEventModel

internal class PopupLoadLambda(
    private val presenter: PopupCacheInteractor
) {
    suspend operator fun CoroutineScope.invoke() {
        // Reset on each run so earlier flags and timings do not carry over; only the timeout
        // branch sets isRunning to true.
        presenter.isRunning = false
        presenter.cache = LoadTimings()
        var isLoadedData = true

        val popupDeferred = async {
            // runCatching turns any failure into a tracked null, which select treats as no popup.
            runCatching {
                var popupEntity = presenter.popupRepository.getPopup()
                if (popupEntity == null) {
                    popupEntity = presenter.refreshPopup()
                    // Records that the popup came from refreshPopup, later sent as the event's
                    // isLoadedData.
                    isLoadedData = false
                }
                // Only a load ending after the timeout saves and downloads the image: a result at
                // 1000 ms finds isRunning true, one at 500 ms does not.
                if (popupEntity != null && presenter.isRunning) {
                    presenter.trackCacheSave(presenter.cache, false)
                    presenter.downloadImage(popup = popupEntity, cache = presenter.cache)
                }

                popupEntity
            }.onFailure { e ->
                presenter.trackCacheLoad(presenter.cache, false)
            }.getOrNull()
        }

        // Waits at most 800 ms for the popup; after that loading goes on in the background
        val popupToShow = select<PopupEntity?> {
            popupDeferred.onAwait { it }
            onTimeout(800L) {
                presenter.isRunning = true
                null
            }
        }

        if (popupToShow == null) {
            presenter.appActions.onNoPopup()
        } else {
            withContext(presenter.dispatcherProvider.main) {
                val isLoaded = isLoadedData
                val cache = presenter.cache
                val isJsonResponse = presenter.isJsonFormat(cache.loadedImageUrl)
                // A zero end time means none was recorded, so the event gets null.
                val imageLoadEnd = cache.imageLoadEndTime.takeIf { it != 0L }
                val popupEventModel = PopupEventModel(
                    startLoadTime = cache.startLoadTime,
                    backEndLoadedEndTime = cache.backendLoadEndTime,
                    imageLoadedEndTime = imageLoadEnd,
                    isLoadedData = isLoaded,
                    isJsonResponseSerialization = isJsonResponse,
                )
                presenter.router.openPopupWithEvent(popupToShow, popupEventModel)
                presenter.initialize()
            }
        }
        presenter.scope.value = EmptyStateA.EMPTY
    }
}
