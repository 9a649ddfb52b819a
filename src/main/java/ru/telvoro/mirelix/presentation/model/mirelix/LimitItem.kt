/*
 * Sealed set of limit row states for Compose, so a when over LimitItem must handle the blocked,
 * activated and not-activated cases.
 */
package ru.telvoro.mirelix.presentation.model.mirelix

import androidx.compose.runtime.Immutable
import ru.telvoro.mirelix.domain.entity.OperationLimitPeriodType

@Immutable
sealed interface LimitItem {

    data class BlockedLimitItem(
        val usageId: String,
        val usageCode: String
    ) : LimitItem

    /**
     * Only this state carries balance titles and a percentage; the not-activated variant keeps
     * just the operation code, period and name.
     */
    data class ActivatedLimitItem(
        val operationCode: String,
        val period: OperationLimitPeriodType,
        val name: String,
        val balanceLeftSideTitle: String,
        val balanceRightSideTitle: String,
        val balancePercentage: Float
    ) : LimitItem

    data class NotActivatedLimitItem(
        val operationCode: String,
        val period: OperationLimitPeriodType,
        val name: String
    ) : LimitItem

}
