/*
 * Submits a refund using the refund view model's parameters: it tracks a card click, saves a
 * refund entity through the repository, tracks a banner click, then navigates. Unconfirmed
 * (suspected) operations return to main, while confirmed ones show a success screen and open
 * settings. The refund-result request at the end runs on both paths, but only after saving
 * succeeds.
 */
package app.lounge

import app.telbetec.StringResources
import app.telbetec.VisitResources

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.telbetec.domain.entity.LoungeEntity
import ru.telvoro.telbetec.domain.entity.RefundEntity
import ru.telvoro.uiext.formatAmountDefault
import ru.telvoro.uiext.nonNullString

/**
 * An extension on RefundViewModel, so it reads that model's param, repository, router and
 * handlers; if saving throws, no navigation or refund request follows.
 */
internal suspend fun RefundViewModel.submitRefund() {
    val nameArgument = param.serviceType.name.lowercase()
    val isSuspectedOperationArgument = !param.confirmedOperation
    analyticsEventHandler.trackCardClick(
        name = nameArgument,
        amount = param.amount?.formatAmountDefault().nonNullString(),
        isSuspectedOperation = isSuspectedOperationArgument
    )
    val refund = RefundEntity(
        serviceType = param.serviceType.name,
        amount = requireNotNull(param.amount),
        transactionAmount = requireNotNull(param.transactionAmount),
        identifiers = param.identifiers,
        transactionDate = param.transactionDate,
        transactionTime = param.transactionTime,
        boardingPassNames = param.boardingPassNames
    )
    repository.saveRefund(refund)
    analyticsEventHandler.trackBannerClick(
        name = nameArgument,
        amount = param.amount?.formatAmountDefault().nonNullString(),
        isSuspectedOperation = isSuspectedOperationArgument
    )
    // confirmedOperation false marks a suspected operation; the analytics flag above is its
    // negation.
    if (!param.confirmedOperation) {
        router.openMain()
    } else {
        // Restaurant refunds get the restaurant title, and every other service type uses the
        // lounge title.
        val title = when (param.serviceType) {
            LoungeEntity.HistoryEntity.VisitEntity.ServiceType.RESTAURANT -> resourceManager.getString(
                StringResources.telbetec_refund_restaurant_success_title
            )
            else -> resourceManager.getString(
                StringResources.telbetec_refund_lounge_success_title
            )
        }
        successScreenActions.showSuccessScreen(
            SuccessScreenParams(
                content = SuccessScreenParams.Content(
                    title = title,
                    subtitle = resourceManager.getFormattedString(
                        StringResources.telbetec_refund_lounge_success_description,
                        param.totalCount,
                        resourceManager.formatStringRange(
                            VisitResources.telbetec_visits,
                            param.totalCount
                        )
                    ),
                    refundAmount = "+ ${param.amount?.formatAmountDefault().nonNullString()}",
                    buttons = SuccessScreenParams.MainButton.FirstButton.CustomFirstButton(
                        title = StringResources.telbetec_refund_status_button,
                        buttonFinishStrategy = SuccessScreenParams.ButtonFinishStrategy.FINISH_SELF_ONLY,
                        style = SuccessScreenParams.MainButtonStyle.Primary
                    )
                ),
                finishOnClose = true
            )
        )
        // Settings opens right after the success screen is requested, and only on the confirmed
        // path.
        router.openSettings()
    }
    // Runs last on both paths; the lounges screen reloads whenever the interactor's refund-result
    // flow emits.
    refundResultInteractor.requestRefund()
}
