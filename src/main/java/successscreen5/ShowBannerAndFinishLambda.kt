/*
 * Shows the banner at the given point and reports a poll trigger with the point's value. It then
 * runs the owner's finish strategy only if showBanner returned true.
 */
package successscreen5

import ru.telvoro.businessmodel.elbevel.BannerDisplayPoint
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

internal class ShowBannerAndFinishLambda(
    private val owner: SuccessScreenViewModel,
    private val point: BannerDisplayPoint,
    private val finishStrategy: SuccessScreenParams.ButtonFinishStrategy,
) {
    suspend operator fun invoke() {
        val bannerActions = owner.bannerActions

        val banner = requireNotNull(owner.interactor.getBanner())

        val bannerVisible = bannerActions.showBanner(
            displayPoint = point,
            banner = banner,
        )

        // The poll is reported whether or not the banner became visible.
        owner.surveyAnalytics.showPollAfterIgiActivation(trigger = point.value)

        if (bannerVisible) {
            owner.handleFinishStrategy(finishStrategy = finishStrategy)
        }
    }
}
