/*
 * Fetches the carousel banners for the view model's display point and stores either an empty state
 * or a loaded state with the starting page and auto-scroll delay.
 */
package banner2

import java.util.concurrent.TimeUnit
import ru.telvoro.banner.presentation.model.CarouselBannersState.BannersEmpty
import ru.telvoro.banner.presentation.model.CarouselBannersState.BannersLoaded
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity

internal class CarouselBannersLoader(
    private val viewModel: CarouselBannerViewModel,
) {

    suspend fun load() {
        val displayPoint = viewModel.displayPoint
        val response = viewModel.bannerApi.loadBanners(
            displayPoint = displayPoint,
            invokeSendBannerDefault = true,
        )
        // Items that are not ElbeVelEntity are dropped; the emptiness check below uses the
        // unfiltered list.
        val mappedBanners = response.bannerList.mapNotNull {
            it as? ElbeVelEntity
        }

        if (response.bannerList.isEmpty()) {
            viewModel.updateState(BannersEmpty)
        } else {
            // The timeout is in seconds: 5 becomes 5000 ms; with no timeout, 7000 ms is used.
            val scrollTimeoutMs = response.scrollTimeout?.let { TimeUnit.SECONDS.toMillis(it.toLong()) }
                ?: 7000L

            // Prefer the banner of the current page, then the banner id stored for this display point
            val page = (viewModel.stateData as? BannersLoaded)?.let { currentState ->
                val currentIndex = currentState.pagerInitialIndex.circularIndex(currentState.entityList.size)
                CarouselBannerViewModel.findBannerIndex(currentState.entityList[currentIndex].bannerId, mappedBanners)
            } ?: viewModel.bannerIdStorage.getBannerId(displayPoint.value)?.let {
                CarouselBannerViewModel.findBannerIndex(it.toLong(), mappedBanners)
            } ?: 1000

            // pageCount 2000 is a fixed virtual page count, and the 1000 fallback page lies at its
            // middle.
            viewModel.updateState(
                BannersLoaded(
                    entityList = mappedBanners,
                    bannerIdList = mappedBanners.map { it.bannerId },
                    viewModel::onPageChanged,
                    pageCount = 2000,
                    pagerInitialIndex = page,
                    scrollDelayMs = scrollTimeoutMs,
                )
            )
        }
    }

}
