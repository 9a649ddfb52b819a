/*
 * Removes one banner from a loaded carousel state and rotates the remaining list so the page the
 * pager is on still shows the same banner. If no banners remain, it returns the empty state.
 */
package banner2

import banner2.CarouselBannerViewModel.Companion.circularIndex
import ru.telvoro.banner.presentation.model.CarouselBannersState
import ru.telvoro.banner.presentation.model.CarouselBannersState.BannersEmpty
import ru.telvoro.banner.presentation.model.CarouselBannersState.BannersLoaded

internal class RemoveBannerReducer(
    viewModel: CarouselBannerViewModel,
    private val pagerIndex: Int,
    private val bannerId: Long,
) : (BannersLoaded) -> CarouselBannersState {

    override fun invoke(state: BannersLoaded): CarouselBannersState {
        val existingBanners = state.entityList
        // Everything below works on positions that pagerIndex maps to inside the old list and
        // inside the shorter list.
        var preparedBanners = existingBanners.filterNot { it.bannerId == bannerId }

        if (preparedBanners.isNotEmpty()) {
            // Null when the banner is not in the list.
            val lastItemIndex = existingBanners.indexOfFirst { it.bannerId == bannerId }
                .takeIf { it >= 0 }

            var currentCircularIndex = pagerIndex.circularIndex(existingBanners.size)
            val preparedBannersCount = preparedBanners.size
            val preparedBannersCircularIndex = pagerIndex.circularIndex(preparedBanners.size)

            // Removing a banner before the current one moves the current banner one place to the
            // left in the shorter list.
            if (lastItemIndex != null && lastItemIndex < currentCircularIndex) {
                currentCircularIndex--
            }

            // Rotates the list so that the banner at currentCircularIndex ends up at the pager's
            // new position; when the two match, no rotation is needed.
            if (currentCircularIndex != preparedBannersCircularIndex) {
                preparedBanners = if (currentCircularIndex > preparedBannersCircularIndex) {
                    // Targeted position if moving inside the carousel is in ahead of the prepared list
                    val shiftStartIndex = currentCircularIndex - preparedBannersCircularIndex

                    // Prepared banners with shifted and filled to the end
                    listOf(
                        // Take shiftStartIndex..maxIndex
                        preparedBanners.subList(shiftStartIndex, preparedBannersCount),
                        // Take  0..shiftStartIndex
                        preparedBanners.subList(0, shiftStartIndex),
                    ).flatten()
                } else {
                    // Example: current 1, new position 3, four banners: the shift is 4-(3-1)=2,
                    // giving [c,d,a,b], so b is at position 3.
                    val shiftStartIndex =
                        preparedBannersCount - (preparedBannersCircularIndex - currentCircularIndex)

                    listOf(
                        preparedBanners.subList(shiftStartIndex, preparedBannersCount),
                        preparedBanners.subList(0, shiftStartIndex),
                    ).flatten()
                }
            }
        }
        // The id is also removed from bannerIdList so that it matches entityList.
        return if (preparedBanners.isNotEmpty()) {
            state.copy(
                entityList = preparedBanners,
                bannerIdList = state.bannerIdList.filterNot { it == bannerId }
            )
        } else {
            BannersEmpty
        }
    }

}
