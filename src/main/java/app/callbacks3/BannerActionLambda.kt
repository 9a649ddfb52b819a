/*
 * Invoking it asks the view model's banner actions to load the entity carried by one ghost banner
 * cell.
 */
package app.callbacks3

import ru.telvoro.zenlator.presentation.model.GhostBannerProductCellId

class BannerActionLambda(
    private val viewModel: ZenlaTorViewModel,
    private val cellId: GhostBannerProductCellId)
{
    suspend operator fun invoke() {
        viewModel.bannerActions.loadBanner(cellId.entity)
    }
}
