/*
 * Handles a carousel banner close by passing the banner to loadBanner for the view model's display
 * point, with analytics sending controlled by autoScrollEnabled.
 */
package banner2

import ru.telvoro.banner.presentation.model.CarouselBannerEvent
import ru.telvoro.banner.presentation.model.CarouselBannersState.BannersLoaded

internal class CarouselBannerCloseAction(
    private val viewModel: CarouselBannerViewModel,
    private val event: CarouselBannerEvent,
    private val loadedState: BannersLoaded,
) {

    /**
     * The event must be a BannerClose, or the cast throws; the banner gets analytics data built
     * from the loaded state.
     */
    suspend operator fun invoke() {
        viewModel.bannerApi.loadBanner(
            banner = CarouselBannerViewModel.withAnalytics(
                (event as CarouselBannerEvent.BannerClose).banner,
                true,
                loadedState
            ),
            displayPoint = viewModel.displayPoint,
            sendAnalytics = viewModel.autoScrollEnabled
        )
    }

}
