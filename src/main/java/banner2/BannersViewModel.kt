/*
 * Loads the banners for one display point when the view model is created, sorts them by descending
 * order, attaches each slide's 1-based position to its analytics data, and then publishes a
 * single-banner or multi-banner state based on config.type. Close and click events each launch a
 * coroutine that hands the banner to the banner API for that display point. The shown event calls
 * sendBannerDefault only the first time, guarded by shownReported. Clearing the view model
 * schedules a banner update for the same display point.
 */
package banner2

import app.banner5.BannerApiImpl
import app.common.mapState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.banner.presentation.model.BannerStateConfig
import ru.telvoro.banner.presentation.model.BannerStateType
import ru.telvoro.banner.presentation.model.BannersViewEvent
import ru.telvoro.banner.presentation.model.BannersViewState
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity
import ru.telvoro.core.mvvm.typed.BaseViewModel

internal class BannersViewModel(
    internal val config: BannerStateConfig,
    internal val bannerApi: BannerApiImpl,
    private val sendAnalytics: Boolean,
) : BaseViewModel<BannersViewState, BannersViewEvent>(initialState = BannersViewState.Initial) {

    /**
     * Set after the first BannerShown event and not reset in this class, so later shown events
     * send nothing.
     */
    internal var shownReported: Boolean = false

    init {
        launchCoroutine(CoroutineExceptionHandler { _, _ -> }) {
            // The default banner event is not sent here; BannerShown sends it later through
            // sendBannerDefault.
            val loadedBanners = bannerApi.loadBanners(config.displayPoint, invokeSendBannerDefault = false)
            // Example: orders 1, 5, 3 become 5, 3, 1 with indexOfRotatorSlides 1, 2, 3;
            // quantityOfRotatorSlides comes from total, not from the list size.
            val bannersEntity = loadedBanners
                .copy(
                    elbeVelList = loadedBanners
                        .elbeVelList
                        .sortedByDescending { it.order }
                        .mapIndexed { index, elbeVelEntity ->
                            elbeVelEntity.copy(
                                analyticsData = ElbeVelEntity.AnalyticsData(
                                    scrollTimeout = loadedBanners.scrollTimeout,
                                    quantityOfRotatorSlides = loadedBanners.total,
                                    indexOfRotatorSlides = index + 1,
                                )
                            )
                        }
                )

            updateState(
                when (config.type) {
                    // After sorting, the first banner is the one with the highest order, or null
                    // when the list is empty.
                    BannerStateType.SINGLE -> BannersViewState.SingleBanner(banner = bannersEntity.elbeVelList.firstOrNull())
                    BannerStateType.MULTI -> BannersViewState.MultiBanner(bannersEntity)
                }
            )
        }
    }

    /**
     * Maps each state to itself, so the UI sees the view model's state stream unchanged.
     */
    val uiState = state().mapState { it }

    /**
     * Handle ui state events
     */
    override fun perform(event: BannersViewEvent) {
        when (event) {
            is BannersViewEvent.BannerCloseClick -> launchCoroutine(
                CoroutineExceptionHandler { _, _ -> },
                block = closeBanner(banner = event.banner)
            )

            is BannersViewEvent.BannerClick -> launchCoroutine(
                CoroutineExceptionHandler { _, _ -> },
                block = clickBanner(bannerEntity = event.banner, needCloseBanner = event.closeBannerOnSuccessRoute)
            )

            is BannersViewEvent.BannerShown -> {
                if (!shownReported) {
                    bannerApi.sendBannerDefault(event.banner, config.displayPoint, sendAnalytics)
                    shownReported = true
                }
            }
        }
    }

    /**
     * Returns a suspend block rather than running it, so the API call happens only when perform
     * passes it to launchCoroutine.
     */
    private fun clickBanner(bannerEntity: ElbeVelEntity, needCloseBanner: Boolean): suspend CoroutineScope.() -> Unit = {
        bannerApi.loadBannerForced(bannerEntity, config.displayPoint, sendAnalytics)
    }

    private fun closeBanner(banner: ElbeVelEntity): suspend CoroutineScope.() -> Unit = {
        bannerApi.loadBanner(banner, config.displayPoint, sendAnalytics)
    }

    override fun onCleared() {
        // Scheduled before super.onCleared so the update request is made while this instance still
        // holds its config and API.
        bannerApi.scheduleBannerUpdate(config.displayPoint)
        super.onCleared()
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
