package app.welvitro.banner

import app.coroutines.tasks.MoneyBlockedBannerViewModel

/**
 * Обработчик нажатия на кнопку баннера о блокировке средств
 */
class MoneyBlockedBannerDismissHandler(
    private val viewModel: MoneyBlockedBannerViewModel,
) : () -> Unit {
    /**
     * Forwards the banner button click to the view model's banner handler.
     */
    override fun invoke() {
        viewModel.bannerHandler.onActionClick()
    }
}
