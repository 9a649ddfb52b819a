/*
 * Shows the banner at the fixed point and reports a poll trigger with that point's value. The
 * owner's finish strategy runs only when showBanner reports the banner visible.
 */
package successscreen5

import ru.telvoro.businessmodel.elbevel.BannerDisplayPoint
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

internal class ShowBannerOnlyLambda(
    private val owner: SuccessScreenViewModel,
    private val point: BannerDisplayPoint,
    private val finishStrategy: SuccessScreenParams.ButtonFinishStrategy,
) {
    suspend operator fun invoke() {
        val bannerActions = owner.bannerActions

        // A null banner throws IllegalArgumentException before anything is shown.
        val banner = requireNotNull(owner.interactor.getBanner())

        val bannerVisible = bannerActions.showBanner(
            displayPoint = point,
            banner = banner,
        )

        owner.surveyAnalytics.showPollAfterIgiActivation(trigger = point.value)

        if (bannerVisible) {
            owner.handleFinishStrategy(finishStrategy = finishStrategy)
        }
    }
}
