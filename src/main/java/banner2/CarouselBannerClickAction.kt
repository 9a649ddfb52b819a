/*
 * Handles a carousel banner click by forcing a banner load for the view model's display point,
 * with analytics sending controlled by autoScrollEnabled.
 */
package banner2

import ru.telvoro.banner.presentation.model.CarouselBannerEvent
import ru.telvoro.banner.presentation.model.CarouselBannersState.BannersLoaded

internal class CarouselBannerClickAction(
    private val viewModel: CarouselBannerViewModel,
    private val event: CarouselBannerEvent,
    private val loadedState: BannersLoaded,
) {

    /**
     * The event must be a BannerClick, or the cast throws; the banner gets analytics from the
     * loaded state through withAnalytics.
     */
    suspend operator fun invoke() {
        viewModel.bannerApi.loadBannerForced(
            banner = CarouselBannerViewModel.withAnalytics(
                (event as CarouselBannerEvent.BannerClick).banner,
                true,
                loadedState
            ),
            displayPoint = viewModel.displayPoint,
            sendAnalytics = viewModel.autoScrollEnabled
        )
    }

}
