package app.welvitro.banner

import app.coroutines.tasks.MoneyBlockedBannerViewModel
import ru.telvoro.securebankmoneyblock.presentation.model.blockwidget.MoneyBlockedBannerEvent

/**
 * Обработчик нажатия на кнопку баннера о блокировке средств
 */
class MoneyBlockedBannerDismissHandler(
    private val viewModel: MoneyBlockedBannerViewModel,
) : () -> Unit {
    /**
     * Forwards the banner button click to the view model as its banner event.
     */
    override fun invoke() {
        viewModel.perform(MoneyBlockedBannerEvent)
    }
}
