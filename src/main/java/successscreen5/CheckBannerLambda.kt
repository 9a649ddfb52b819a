/*
 * Shows the success-screen banner at the interactor's display point, falling back to the
 * constructor's point when that is null. If the banner is already visible, the owner's finish
 * strategy runs before it is shown.
 */
package successscreen5

import ru.telvoro.businessmodel.elbevel.BannerDisplayPoint
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

internal class CheckBannerLambda(
    private val owner: SuccessScreenViewModel,
    private val point: BannerDisplayPoint,
    private val finishStrategy: SuccessScreenParams.ButtonFinishStrategy,
) {
    suspend operator fun invoke() {
        val bannerActions = owner.bannerActions

        val displayPoint = owner.interactor.getDisplayPoint() ?: point

        // requireNotNull throws IllegalArgumentException when no banner exists, so nothing is
        // finished or shown.
        val banner = requireNotNull(owner.interactor.getBanner())

        if (bannerActions.isBannerVisible(banner = banner)) {
            owner.handleFinishStrategy(finishStrategy = finishStrategy)
        }

        bannerActions.showBanner(
            displayPoint = displayPoint,
            banner = banner,
        )
    }
}
