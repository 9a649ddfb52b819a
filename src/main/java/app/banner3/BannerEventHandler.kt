/*
 * Adapts a BannersViewModel into a one-argument callback over ElbeVelEntity, sending a close,
 * click or shown event according to the integer fixed at construction.
 */
package app.banner3

import banner2.BannersViewModel
import ru.telvoro.banner.presentation.model.BannersViewEvent
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity

/**
 * Forwards a banner action to [viewModel]; [index] selects which event is sent.
 */
class BannerEventHandler(
    private val viewModel: BannersViewModel,
    private val index: Int,
) : (ElbeVelEntity) -> Unit {
    override fun invoke(banner: ElbeVelEntity) {
        // Indices 0 and 2 both send BannerCloseClick, and 1 and 3 both send BannerClick with
        // false; any other value, negatives included, sends BannerShown.
        when (index) {
            0 -> viewModel.handleEvent(BannersViewEvent.BannerCloseClick(banner))
            1 -> viewModel.handleEvent(BannersViewEvent.BannerClick(false, banner))
            2 -> viewModel.handleEvent(BannersViewEvent.BannerCloseClick(banner))
            3 -> viewModel.handleEvent(BannersViewEvent.BannerClick(false, banner))
            else -> viewModel.handleEvent(BannersViewEvent.BannerShown(banner))
        }
    }
}
