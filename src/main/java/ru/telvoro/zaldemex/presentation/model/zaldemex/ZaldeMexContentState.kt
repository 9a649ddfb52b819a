/*
 * Describes the limits page content as two lists of rows, one for transfers and one for payments.
 * Each row holds an optional daily slot and an optional monthly slot. Each slot is one of six
 * sealed variants. All six variants carry the operation and period types, which are the same two
 * values that ZaldeMexEvent.CreateLimitClick takes.
 */
package ru.telvoro.zaldemex.presentation.model.zaldemex

import ru.telvoro.zaldemex.domain.entity.OperationLimitTypeEntity
import ru.telvoro.zaldemex.domain.entity.PeriodLimitTypeEntity

data class ZaldeMexContentState(
    val transfersLimits: List<LimitItemState>,
    val paymentsLimits: List<LimitItemState>,
) {

    /**
     * Either period may be null, so a row can hold one period, both or neither, and anything
     * reading it must handle a missing side.
     */
    data class LimitItemState(
        val dailyLimit: LimitPeriodTypeItemState?,
        val monthlyLimit: LimitPeriodTypeItemState?,
    )

    /**
     * The interface is sealed, so an exhaustive when over it must name all six variants, and
     * adding a variant breaks every such when.
     */
    sealed interface LimitPeriodTypeItemState {

        /**
         * Every variant overrides both properties, so callers can read the types without first
         * matching on the variant.
         */
        val operationType: OperationLimitTypeEntity
        val periodType: PeriodLimitTypeEntity

        data class FullBlock(
            val limitId: Long,
            val buttonTitle: String,
            override val operationType: OperationLimitTypeEntity,
            override val periodType: PeriodLimitTypeEntity,
        ) : LimitPeriodTypeItemState

        data class FullBlockFreezyPeriod(
            val limitId: Long,
            val freezePeriodSubtitle: String,
            override val operationType: OperationLimitTypeEntity,
            override val periodType: PeriodLimitTypeEntity,
        ) : LimitPeriodTypeItemState

        data class Activated(
            val limitId: Long,
            val title: String,
            val balanceLeftSideTitle: String,
            val balanceRightSideTitle: String?,
            val balancePercentage: Float,
            override val operationType: OperationLimitTypeEntity,
            override val periodType: PeriodLimitTypeEntity,
        ) : LimitPeriodTypeItemState

        /**
         * This variant has the same fields as ActivatedWithIncreaseFreezePeriod, so only the class
         * tells the two apart.
         */
        data class ActivatedWithDeleteFreezePeriod(
            val limitId: Long,
            val title: String,
            val balanceLeftSideTitle: String,
            val balanceRightSideTitle: String?,
            val balancePercentage: Float,
            val freezePeriodSubtitle: String,
            override val operationType: OperationLimitTypeEntity,
            override val periodType: PeriodLimitTypeEntity,
        ) : LimitPeriodTypeItemState

        data class ActivatedWithIncreaseFreezePeriod(
            val limitId: Long,
            val title: String,
            val balanceLeftSideTitle: String,
            val balanceRightSideTitle: String?,
            val balancePercentage: Float,
            val freezePeriodSubtitle: String,
            override val operationType: OperationLimitTypeEntity,
            override val periodType: PeriodLimitTypeEntity,
        ) : LimitPeriodTypeItemState

        /**
         * This is the only variant without a limitId.
         */
        data class NotActivated(
            val title: String,
            override val operationType: OperationLimitTypeEntity,
            override val periodType: PeriodLimitTypeEntity,
        ) : LimitPeriodTypeItemState

    }

}
