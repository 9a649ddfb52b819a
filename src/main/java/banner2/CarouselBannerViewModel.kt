/*
 * Drives a banner carousel by loading banners for one display point, sorting them by
 * displaySequence and publishing them as a loaded or empty state. View events arrive through
 * perform, which casts them to CarouselBannerEvent and hands them to handleEvent. Page changes
 * store the new pager index in the state, attach analytics to the banner on that page and may
 * report it through bannerApi. Clicks and closes forward the banner and its carousel position to
 * bannerApi. A refresh runs once on construction and again on each RefreshBanners event.
 */
package banner2

import app.banner5.BannerApiImpl
import app.carddelivery4.ErrorHandlerByCode
import app.mortgage.occupation.ErrorConsumer
import java.util.concurrent.TimeUnit
import ru.telvoro.banner.domain.repo.BannerRepository
import ru.telvoro.banner.presentation.model.CarouselBannerEvent
import ru.telvoro.banner.presentation.model.CarouselBannersState
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class CarouselBannerViewModel(
    internal val bannerApi: BannerApiImpl,
    private val repository: BannerRepository,
    internal val displayPoint: BannerDisplayPointEntity,
    internal val autoScrollEnabled: Boolean
) : BaseViewModel(CarouselBannersState.Initial) {

    /**
     * Set to true only after a trackAndLoadBanner call completes, and used in handlePageChange to
     * limit scroll and first-composition reports.
     */
    private var wasShown = false

    private val refreshErrorHandler = ErrorConsumer(this, 29)

    init {
        bannerRefresh()
    }

    fun handleEvent(viewEvent: CarouselBannerEvent) {
        // Scroll events pass autoScrolled = true and firstComposition = true, so after the first
        // completed report only settle events with firstComposition = false report again.
        when (viewEvent) {
            is CarouselBannerEvent.BannerViewSettled -> handlePageChange(
                viewEvent.page, viewEvent.autoScrolled, false, viewEvent.firstComposition
            )
            is CarouselBannerEvent.BannerViewScrolled -> handlePageChange(
                viewEvent.page,
                true,
                true,
                true
            )
            is CarouselBannerEvent.BannerClick -> (stateData as? CarouselBannersState.BannersLoaded)?.let { state ->
                launchCoroutine(ErrorHandlerByCode(22)) { handleBannerClick(viewEvent, state) }
            }
            is CarouselBannerEvent.BannerClose -> (stateData as? CarouselBannersState.BannersLoaded)?.let { state ->
                launchCoroutine(ErrorHandlerByCode(23)) { handleBannerClose(viewEvent, state) }
                // The close coroutine already holds the old state for its carousel context, while
                // the banner is removed from the state right away without waiting for the call.
                updateBannersLoadedState(RemoveBannerReducer(this, viewEvent.page, viewEvent.banner.bannerId))
            }
            is CarouselBannerEvent.RefreshBanners -> bannerRefresh()
        }
    }

    override fun perform(event: CoreViewEvent) {
        handleEvent(event as CarouselBannerEvent)
    }

    private inline fun updateBannersLoadedState(
        update: CarouselBannersState.BannersLoaded.() -> CarouselBannersState.BannersLoaded
    ) {
        (stateData as? CarouselBannersState.BannersLoaded)?.let { loadedState ->
            stateData = loadedState.update()
        }
    }

    private suspend fun handleBannerClose(
        viewEvent: CarouselBannerEvent.BannerClose,
        state: CarouselBannersState.BannersLoaded
    ) {
        bannerApi.closeBanner(
            banner = viewEvent.banner,
            carouselContext = CarouselContext(
                position = viewEvent.page,
                bannersOnScreen = state.entityList.size,
                totalBanners = state.bannerIdList.size
            ),
            bannerDisplayPoint = displayPoint,
            autoScrolled = false
        )
    }

    private suspend fun handleBannerClick(
        viewEvent: CarouselBannerEvent.BannerClick,
        state: CarouselBannersState.BannersLoaded
    ) {
        bannerApi.goToBannerUrl(
            banner = viewEvent.banner,
            bannerDisplayPoint = displayPoint,
            link = viewEvent.banner.link,
            autoScrolled = false,
            carouselContext = CarouselContext(
                position = viewEvent.page,
                bannersOnScreen = state.entityList.size,
                totalBanners = state.bannerIdList.size
            )
        )
    }

    private fun handlePageChange(
        page: Int,
        autoScrolled: Boolean,
        scrolled: Boolean,
        firstComposition: Boolean
    ) {
        // The check on the captured state guards the page lookup below; the index update itself
        // reads stateData again.
        stateData?.let { state ->
            if (state is CarouselBannersState.BannersLoaded) {
                updateBannersLoadedState { copy(index = page) }

                // The pager page is mapped onto the list by wrapping, for example page 1004 with 3
                // banners gives index 1.
                val banner = state.entityList[page.circularIndex(state.entityList.size)].withAnalytics(autoScrolled, state)
                repository.markBannerClosed(banner.bannerId, displayPoint.value)
                // When scrolled, this reports only if nothing has been reported yet. Otherwise it
                // reports on every settle that is not the first composition, and on a first
                // composition only before any report has completed.
                if (if (scrolled) !wasShown else (firstComposition && !wasShown) || (firstComposition.not())) {
                    launchCoroutine(ErrorHandlerByCode(24)) {
                        bannerApi.trackAndLoadBanner(banner, displayPoint)
                        wasShown = true
                    }
                }
            }
        }
    }

    private fun ElbeVelEntity.withAnalytics(autoScrolled: Boolean, loadedState: CarouselBannersState.BannersLoaded): ElbeVelEntity {
        // scrollTimeout is treated as milliseconds, for example 5000 gives 5 seconds, and it is
        // only sent for auto-scrolled pages.
        val displayTime = if (autoScrolled) TimeUnit.MILLISECONDS.toSeconds(loadedState.scrollTimeout) else null
        val totalBanners = loadedState.bannerIdList.size
        // The position is -1 when the banner's id is missing from bannerIdList.
        val position = loadedState.bannerIdList.indexOfFirst { it.toLong() == this.bannerId }
        val analyticsData = ElbeVelEntity.AnalyticsData(displayTime, totalBanners, position)
        return this.copy(analyticsData = analyticsData)
    }

    private fun bannerRefresh() {
        launchCoroutine(refreshErrorHandler) {
            bannerApi.loadBanners(displayPoint, false).run {
                if (elbeVelList.isNotEmpty()) {
                    // sortedBy is stable, so banners with equal displaySequence keep the order in
                    // which they were loaded.
                    val banners: ArrayList<ElbeVelEntity> =
                        ArrayList(elbeVelList.sortedBy { banner -> banner.displaySequence })
                    val partialState = CarouselBannersState.BannersLoaded(
                        bannerIdList = banners.map { it.bannerId },
                        entityList = banners,
                        scrollTimeout = scrollTimeout,
                        autoScrollEnabled = autoScrollEnabled,
                        index = initialIndex
                    )

                    // updateBannersLoadedState changes nothing unless stateData is already
                    // BannersLoaded, so it has to run after updateState.
                    updateState(partialState)
                    // A bannerId that is found becomes a pager page offset by 1000. If it is not
                    // found, the index falls back to initialIndex.
                    updateBannersLoadedState { copy(index = banners.indexOfBannerId(bannerId) ?: initialIndex) }
                } else updateState(CarouselBannersState.Empty)
            }
        }
    }

    companion object {

        private const val initialIndex = 0

        // Maps a pager page (pages start at 1000 and run both ways) to an index in a list of the given size
        internal fun Int.circularIndex(listSize: Int): Int {
            // This return keeps the modulo below from dividing by zero.
            if (listSize == 0) return 1000

            // Worked examples with listSize 3: 1000 gives 0 and 1004 gives 1, while 999 gives
            // 3-1-0 = 2 and 997 gives 3-1-2 = 0.
            return if (this >= 1000) {
                (this - 1000) % listSize
            } else {
                listSize - 1 - ((999 - this) % listSize)
            }
        }

        /**
         * indexOfFirst returns -1 when there is no match, and takeIf turns that into null.
         */
        private fun ArrayList<ElbeVelEntity>.indexOfBannerId(bannerId: Long): Int? {
            val index = indexOfFirst { it.bannerId == bannerId }
            return index.takeIf { it >= 0 }?.let {
                it + 1000 // compose pagers start
            }
        }
    }
}
