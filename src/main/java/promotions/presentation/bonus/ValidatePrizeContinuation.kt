/*
 * A suspend extension on the promotions view model that loads the promotion, then either shows the
 * cannot-take-part error or launches prize loading. Loading failures are reported through
 * PromotionsErrorConsumer with case 2.
 */
package promotions.presentation.bonus

import ru.telvoro.promotions.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.promotions.presentation.model.PromotionsState

suspend fun PromotionsViewModel.validatePrize(promotionId: String) {
    val promotionEntity = interactor.getPromotion(promotionId)

    // The promotion is rejected only when there is no prize code and validationStatus is not 1;
    // either condition alone lets loading go on.
    if (promotionEntity.prizeCode == null && promotionEntity.validationStatus != 1) {
        analytics.trackError(
            AmplitudeAnalyticsEventHandler.ErrorReason.ACTION_IS_NOT_AVAILABLE,
            source
        )
        updateState(PromotionsState.Error.CannotTakePart)
        return
    }

    launchCoroutine(
        PromotionsErrorConsumer(this, 2),
        PrizeLoadCoroutine(
            this,
            promotionId,
            promotionEntity.prizeCode,
            promotionEntity.validationStatus,
            null
        )
    )
}
