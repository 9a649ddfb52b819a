/*
 * Maps the type code of a VeltaNoEntity to one of five history-help feedback widget types,
 * returning null for any other code.
 */
package app.veltano

import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.dorlevan.domain.entity.VeltaNoEntity
import ru.telvoro.dorlevan.presentation.mapper.welvador.WelvaDorFeedbackWidgetTypeMapper

class WelvaDorFeedbackWidgetTypeMapperImpl : WelvaDorFeedbackWidgetTypeMapper {
    /**
     * Matching is exact and case-sensitive, so "refund_how" also yields null.
     */
    override fun mapToFeedbackWidgetType(from: VeltaNoEntity): FeedbackWidgetType? =
        when (from.type) {
            "REFUND_HOW" -> FeedbackWidgetType.HISTORY_HELP_REFUND_HOW
            "SUBSCRIPTION_CANCEL_HOW" -> FeedbackWidgetType.HISTORY_HELP_SUBSCRIPTION_CANCEL_HOW
            "REFUND_WHEN" -> FeedbackWidgetType.HISTORY_HELP_REFUND_WHEN
            "TRANSFER_WHEN" -> FeedbackWidgetType.HISTORY_HELP_TRANSFER_WHEN
            "CASHBACK_WHEN" -> FeedbackWidgetType.HISTORY_HELP_CASHBACK_WHEN
            else -> null
        }
}
