/*
 * Clears the banner held by the view model, refreshes the content state, then saves the banner
 * state for the config's banner display point.
 */
package app.continuations

import app.transactionhistory.banner.TransactionHistoryUtils
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity

internal class BannerDisplayLambda(
    private val viewModel: TransactionListViewModel,
    private val banner: ElbeVelEntity
) {
    suspend operator fun invoke() {
        viewModel.banner = null
        viewModel.updateContentState(ViewModelStateUpdate(viewModel, 1))
        // requireNotNull throws when the config yields no display point, and by then the banner is
        // already cleared and the state already updated.
        viewModel.bannerActions.saveBannerState(
            requireNotNull(
                TransactionHistoryUtils.bannerPointFor(
                    viewModel.transactionListConfig
                )
            ), banner
        )
    }
}
