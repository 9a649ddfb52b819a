/*
 * Loads banners for one display point, keeps the first as the view model's banner (null when none
 * came back), resets the viewed flag and has the view model rebuild its content state.
 */
package app.continuations

import app.ui.actions.ActionLambda
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity

class BannerDisplayLoader(val viewModel: TransactionListViewModel, val bannerPoint: BannerDisplayPointEntity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bannerList = viewModel.bannerActions.loadBanner(bannerPoint)
        viewModel.banner = bannerList.elbeVelList.firstOrNull()
        viewModel.bannerViewed = false
        TransactionListViewModel.updateContentState(viewModel, ActionLambda(4, viewModel, bannerPoint))
    }
}
