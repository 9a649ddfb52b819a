/*
 * Drives a single push-banner slot. On creation and on refresh it loads banners from the
 * repository, keeps only the first one, stamps it with analytics data (scroll timeout and screen
 * value) and publishes it as BannersLoaded. UI events reach handleEvent through perform. View,
 * click and close events are sent to the analytics tracker, click also navigates through the
 * router, and close and hide clear the banner from state. Each asynchronous step runs under
 * launchCoroutine, tagged with its own ErrorConsumer id.
 */
package app.elrenix.viewmodel

import app.prirelix.amount.ErrorConsumer
import ru.telvoro.melderix.domain.repo.MeldeRixRepository
import ru.telvoro.melderix.infrastructure.analytics.MeldeRixAmplitudeAnalytics
import ru.telvoro.melderix.presentation.model.MeldeRixEvent
import ru.telvoro.melderix.presentation.model.MeldeRixState
import ru.telvoro.melderix.presentation.navigation.Router
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity
import ru.telvoro.businessmodel.elbevel.PushBannerScreenEntity
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Starts in MeldeRixState.Initial, and screen.value is copied into the analytics data of every
 * banner it loads.
 */
class MeldeRixViewModel(
    private val bannerRepository: MeldeRixRepository,
    private val bannerAmplitudeAnalytics: MeldeRixAmplitudeAnalytics,
    private val screen: PushBannerScreenEntity,
    private val router: Router
) : BaseViewModel<MeldeRixState, CoreViewEvent>(MeldeRixState.Initial) {

    /**
     * Runs the first load as soon as the view model is built, so Initial is replaced by
     * BannersLoaded without any event from the view.
     */
    init {
        launchCoroutine(ErrorConsumer(LOAD_INIT_ERROR_CONSUMER_ID)) {
            val banners = bannerRepository.getBanners()

            // A null timeout from the repository falls back to DEFAULT_SCROLL_TIMEOUT, and the
            // same value goes into both the state and the banner's analytics data.
            val timeout = banners.scrollTimeout ?: DEFAULT_SCROLL_TIMEOUT

            updateState(
                MeldeRixState.BannersLoaded(
                    entity = banners.elbeVelList.firstOrNull()?.copy(
                        updatedAnalyticsData = ElbeVelEntity.AnalyticsData(
                            scrollTimeout = timeout,
                            screen = screen.value
                        )
                    ),
                    scrollTimeout = timeout
                )
            )
        }
    }

    fun handleEvent(viewEvent: MeldeRixEvent) {
        when (viewEvent) {
            is MeldeRixEvent.BannerView -> {
                launchCoroutine(ErrorConsumer(BANNER_VIEW_ERROR_CONSUMER_ID)) {
                    // View tracking runs first; if it throws, the following lookup by bannerId
                    // does not run in this coroutine.
                    bannerAmplitudeAnalytics.trackBannerView(
                        banner = viewEvent.entity
                    )

                    bannerRepository.getBannerById(
                        id = viewEvent.entity.bannerId
                    )
                }
            }

            is MeldeRixEvent.BannerClick -> {
                launchCoroutine(ErrorConsumer(BANNER_CLICK_ERROR_CONSUMER_ID)) {
                    // The link is trimmed before navigation, and a null result from navigateTo is
                    // reported to analytics as an unsuccessful click.
                    val success = router.navigateTo(
                        route = viewEvent.entity.link.trim()
                    )

                    bannerAmplitudeAnalytics.trackBannerClick(
                        banner = viewEvent.entity,
                        success = success ?: false
                    )
                }
            }

            is MeldeRixEvent.BannerClose -> {
                // The banner is cleared synchronously before close tracking is launched, so the UI
                // hides it even if tracking fails; scrollTimeout is not passed here.
                updateState(
                    MeldeRixState.BannersLoaded(
                        entity = null
                    )
                )

                launchCoroutine(ErrorConsumer(BANNER_CLOSE_ERROR_CONSUMER_ID)) {
                    bannerAmplitudeAnalytics.trackBannerClose(
                        banner = viewEvent.entity
                    )
                }
            }

            // Clears the banner like BannerClose but sends no analytics event.
            MeldeRixEvent.BannerHide -> {
                updateState(
                    MeldeRixState.BannersLoaded(
                        entity = null
                    )
                )
            }

            MeldeRixEvent.BannerRefresh -> {
                // Repeats the init load, including its error consumer id, so refresh failures
                // share the id of the initial load.
                launchCoroutine(ErrorConsumer(LOAD_INIT_ERROR_CONSUMER_ID)) {
                    val banners = bannerRepository.getBanners()

                    val timeout = banners.scrollTimeout ?: DEFAULT_SCROLL_TIMEOUT

                    updateState(
                        MeldeRixState.BannersLoaded(
                            entity = banners.elbeVelList.firstOrNull()?.copy(
                                updatedAnalyticsData = ElbeVelEntity.AnalyticsData(
                                    scrollTimeout = timeout,
                                    screen = screen.value
                                )
                            ),
                            scrollTimeout = timeout
                        )
                    )
                }
            }
        }
    }

    /**
     * Any event that is not a MeldeRixEvent makes this cast throw ClassCastException.
     */
    override fun perform(event: CoreViewEvent) =
        handleEvent(event as MeldeRixEvent)

    /**
     * Each error consumer id marks which action failed, and DEFAULT_SCROLL_TIMEOUT is used only
     * when the repository gives no timeout.
     */
    private companion object {
        const val DEFAULT_SCROLL_TIMEOUT = 6L
        const val BANNER_VIEW_ERROR_CONSUMER_ID = 15
        const val BANNER_CLICK_ERROR_CONSUMER_ID = 16
        const val BANNER_CLOSE_ERROR_CONSUMER_ID = 17
        const val LOAD_INIT_ERROR_CONSUMER_ID = 18
    }
}
