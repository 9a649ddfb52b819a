/*
 * Hands the ghost banner's banner entity to the banner actions for handling.
 */
package allproducts

import ru.telvoro.mainv2.presentation.model.ProductId

class GhostBannerLoader(
    private val presenter: MainViewModel,
    private val banner: ProductId.GhostBanner
) {
    suspend fun run() {
        presenter.bannerActions.handleBanner(bannerEntity = banner.bannerEntity)
    }
}
