/*
 * Holds one entity so that invoking the object suspends and passes it to the view model's banner
 * click handler.
 */
package app.callbacks3

import ru.telvoro.businessmodel.elbevel.ElbeVelEntity

class ElbeVelCoroutine(
    private val viewModel: ZenlaTorViewModel,
    private val entity: ElbeVelEntity
) {
    suspend operator fun invoke() {
        viewModel.bannerActions.onBannerClick(entity)
    }
}
