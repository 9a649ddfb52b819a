/*
 * Loads details for the view model's current banner, then clears it, rebuilds the content state
 * and starts a new banner load; it does nothing for the common-history config or when no banner is
 * held.
 */
package app.continuations

import ru.telvoro.dorlevan.domain.model.TransactionListConfig

class ElbeVelLoader(val viewModel: TransactionListViewModel) : suspend (Unit) -> Unit {

    override suspend fun invoke(ignored: Unit) {
        val config = viewModel.transactionListConfig
        if (config is TransactionListConfig.CommonHistory) {
            return
        }
        val banner = viewModel.banner ?: return

        viewModel.bannerActions.loadBannerDetails(banner)
        viewModel.banner = null
        TransactionListViewModel.updateContentState(viewModel, BelnoLorViewModel(viewModel, 0))
        viewModel.loadBanner()
    }
}
