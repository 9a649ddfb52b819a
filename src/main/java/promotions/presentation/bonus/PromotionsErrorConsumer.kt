/*
 * Turns an RmException reported for the promotions view model into an analytics error event and an
 * error screen. The exception itself is never inspected: the integer case given at construction
 * alone picks the tracked reason and the two events attached to
 * PromotionsState.Error.LoadingError.Other. Calls run inside self, so analytics, source and
 * updateState are the view model's own members.
 */
package promotions.presentation.bonus

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.promotions.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.promotions.presentation.model.PromotionsEvent
import ru.telvoro.promotions.presentation.model.PromotionsState

internal class PromotionsErrorConsumer(
    private val self: PromotionsViewModel,
    val case: Int
    ) : ConsumerForAll {
    override fun consume(error: RmException) {
        // Case 0 offers BackClick and GetBonusClick. Case 1 and any other value offer
        // ToMainScreenClick and TryAgainClick and differ only in the reason tracked. For example,
        // validatePrize passes 2, which gives PRIZE_NOT_FOUND.
        when (case) {
            0 -> self.run {
                analytics.trackError(AmplitudeAnalyticsEventHandler.ErrorReason.FAILED_TO_FIX, source)
                updateState(
                    PromotionsState.Error.LoadingError.Other(
                        PromotionsEvent.BackClick,
                        PromotionsEvent.GetBonusClick
                    )
                )
            }

            1 -> self.run {
                analytics.trackError(AmplitudeAnalyticsEventHandler.ErrorReason.ACTION_NOT_FOUND, source)
                updateState(
                    PromotionsState.Error.LoadingError.Other(
                        PromotionsEvent.ToMainScreenClick,
                        PromotionsEvent.TryAgainClick
                    )
                )
            }

            else -> self.run {
                analytics.trackError(AmplitudeAnalyticsEventHandler.ErrorReason.PRIZE_NOT_FOUND, source)
                updateState(
                    PromotionsState.Error.LoadingError.Other(
                        PromotionsEvent.ToMainScreenClick,
                        PromotionsEvent.TryAgainClick
                    )
                )
            }
        }
    }
}
