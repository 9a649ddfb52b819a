/*
 * Sends the transfer request for a draft and, on success, rebuilds the returned success-screen
 * parameters from the form meta, which sets the icon, animation, banner, finish strategies and
 * feedback widget. Any non-success result is returned as the API gave it. The meta's categoryId
 * drives the icon fallback, animation and feedback widget, and its storyId chooses the banner.
 */
package app.a3payment.interactor

import app.payment3.A3RepositoryImpl
import a3form.mapping.ProviderConfig
import ru.telvoro.a3payment.data.network.dto.TransferInitDto
import ru.telvoro.a3payment.domain.entity.A3TransferInitEntity
import ru.telvoro.a3payment.domain.entity.A3ViewComponent
import ru.telvoro.a3payment.domain.interactor.TransferNewAoInteractor
import ru.telvoro.businessmodel.elbevel.BannerA3DisplayPointEntity
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.model.operation.OperationType

class TransferNewAoInteractorImpl(
    val repository: A3RepositoryImpl,
    val successScreenParamsMapper: ProviderConfig,
) : TransferNewAoInteractor {

    override suspend fun buildSuccessScreen(entity: A3TransferInitEntity, meta: A3ViewComponent.Meta?): OtpConfirmationResult {
        // The request carries the draft id, the source account's cba, the amount and the
        // commission amount taken from the entity.
        val it = repository.api.transfer(TransferInitDto(entity.draftId, entity.srcAccount.cba, entity.amount, entity.commissionAmount))

        if (it is OtpConfirmationResult.Success){
            val successScreenParams = it.successScreenParams
            // With no success-screen params in the response, params is null and the copied result
            // carries null.
            val params = if (successScreenParams != null) {
                // Both the finish button and the back action use FINISH_AFFINITY, and the button
                // strategy is also handed to the banner.
                val (buttonFinishStrategy, backFinishStrategy) = SuccessScreenParams.ButtonFinishStrategy.FINISH_AFFINITY to SuccessScreenParams.BackFinishStrategy.FINISH_AFFINITY
                val icon2 = successScreenParams.content.icon
                // Only a URL icon is rebuilt; any other icon kind yields null, so the original
                // icon is kept.
                val content = when (icon2) {
                    is SuccessScreenParams.ContentIcon.IconUrlContentIcon -> {
                        val url = successScreenParamsMapper.iconUrlProvider.resolve(icon2.iconUrl)
                        val cat = meta?.categoryId?.let { OperationType.getById(it) }
                        // A resolved non-empty URL wins; otherwise the category's drawable is
                        // used, and with no category either, content is null.
                        url?.takeIf { it.isNotEmpty() }
                            ?.let {
                                SuccessScreenParams.ContentIcon.IconUrlContentIcon(
                                    it,
                                    SuccessScreenParams.ContentIcon.StatusIcon.IconResIdStatusIcon()
                                )
                            } ?: cat?.let {
                            SuccessScreenParams.ContentIcon.IconResContentIcon(cat.drawableResId, statusIcon = SuccessScreenParams.ContentIcon.StatusIcon.IconResIdStatusIcon())
                        }
                    }

                    else -> null
                }
                // A missing meta, a missing categoryId or an unlisted category all fall back to
                // LAMP.
                val animationType = when (meta?.categoryId) {
                    OperationType.ISP_PAYMENT.id -> SuccessScreenParams.ViennaSuccessAnimation.ROUTER
                    OperationType.TRANSPORT_PAYMENT.id -> SuccessScreenParams.ViennaSuccessAnimation.TRANSPORT
                    OperationType.MOBILE_PAYMENT.id -> SuccessScreenParams.ViennaSuccessAnimation.MOBILE
                    OperationType.GAMES_PAYMENT.id -> SuccessScreenParams.ViennaSuccessAnimation.GAMES
                    OperationType.FIXED_PHONE_PAYMENT.id -> SuccessScreenParams.ViennaSuccessAnimation.INTERNET
                    OperationType.UTILITY_PAYMENT.id -> SuccessScreenParams.ViennaSuccessAnimation.MODERN_LAMP
                    else -> SuccessScreenParams.ViennaSuccessAnimation.LAMP
                }
                val storyId = meta?.storyId
                val visualContent = SuccessScreenParams.VisualContent.Animation.ViennaSuccessScreenAnimation(animationType)
                // Without a storyId the generic payments banner is used; with one, a subscription
                // banner keyed by the storyId as text, so storyId 42 gives display point "42".
                val paymentsBanner = if (storyId == null) SuccessScreenParams.Banner.ElbeVel(
                    BannerDisplayPointEntity.SUCCESS_SCREEN_PAYMENTS,
                    buttonFinishStrategy
                ) else SuccessScreenParams.Banner.A3SubscriptionBanner(
                    BannerA3DisplayPointEntity("${storyId}"),
                    buttonFinishStrategy
                )
                // The feedback widget is set only for utility payments when the config enables it,
                // and is otherwise cleared to null.
                successScreenParams.copy(
                    content = content?.let { successScreenParams.content.copy(icon = it) } ?: successScreenParams.content,
                    visualContent = visualContent,
                    backFinishStrategy = backFinishStrategy,
                    banner = paymentsBanner,
                    feedbackWidgetType = if (meta?.categoryId == OperationType.UTILITY_PAYMENT.id
                        && successScreenParamsMapper.configActions.isFeedbackWidgetEnabled()
                    ) FeedbackWidgetType.SUCCESS_SCREEN_UTILITY_PAYMENT else null
                )
            } else null
            return it.copy(params)
        }
        return it
    }


}
