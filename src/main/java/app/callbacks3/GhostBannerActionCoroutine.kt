/*
 * Saves the entity of the given ghost banner cell through the view model's banner actions.
 */
package app.callbacks3

import ru.telvoro.zenlator.presentation.model.GhostBannerProductCellId

class GhostBannerActionCoroutine(
    private val viewModel: ZenlaTorViewModel,
    private val cellId: GhostBannerProductCellId
) {
    suspend fun run() {
        viewModel.bannerActions.saveBanner(cellId.entity)
    }
}
