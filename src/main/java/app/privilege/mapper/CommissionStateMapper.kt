/*
 * Builds the commission screen content from a CommissionEntity. Each month of conditions history
 * becomes a MonthModel that holds a balance condition and a spending condition. For each
 * condition, the progress ratio and the calculated flag choose a status, and buildConditionModel
 * turns that status into a formatted amount title and a description taken from string resources.
 * Month names come from a string-array resource and get the year added when it is not the current
 * year. The result is wrapped with the entity's title, subtitle and a current month index.
 */
package app.privilege.mapper

import app.format.StringFormatter
import app.privilege.R
import app.text.formatMonthName
import collections.StableList
import app.ui.binding7.UiUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.YearMonth
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.privilege.domain.entity.CommissionEntity
import ru.telvoro.privilege.presentation.mapper.CommissionMapper
import ru.telvoro.privilege.presentation.model.commission.CommissionState
import ru.telvoro.privilege.presentation.model.commission.MonthModel
import ru.telvoro.uiext.NumberFormats
import kotlin.ranges.coerceAtLeast

class CommissionStateMapper(
    private val resourceManager: ResourceManager
) : CommissionMapper {
    override fun toCommissionContent(
        from: CommissionEntity,
        selectedMonth: YearMonth,
        toReverseIndex: Int?
    ): CommissionState.Content {
        // The history is reversed before mapping, so the entry at index 0 of conditionsHistory
        // ends up last in months and is the one treated as forecast. For example, with three
        // entries, reversed index 2 equals lastIndex 2.
        val conditionsModels = from.conditionsHistory.reversed().mapIndexed { index, commissionMonthConditionsEntity ->
            val isForecast = index == from.conditionsHistory.lastIndex

            val balancePercentage = UiUtils.calculateRatio(
                commissionMonthConditionsEntity.balanceAmount,
                commissionMonthConditionsEntity.balanceNeedAmount
            )
            val balanceIsCalculated =
                commissionMonthConditionsEntity.isBalanceCalculated
            // The forecast month is always CALCULATING. Otherwise a ratio of exactly 1 gives DONE,
            // an uncalculated condition gives WAITING, and anything else gives CALCULATING.
            // Because the ratio is checked first, a full ratio reads DONE even when
            // isBalanceCalculated is false.
            val balanceState = if (isForecast) {
                MonthModel.ConditionModel.ConditionStatus.CALCULATING
            } else if (balancePercentage == 1f) {
                MonthModel.ConditionModel.ConditionStatus.DONE
            } else if (!balanceIsCalculated) {
                MonthModel.ConditionModel.ConditionStatus.WAITING
            } else {
                MonthModel.ConditionModel.ConditionStatus.CALCULATING
            }

            val spendingPercentage = UiUtils.calculateRatio(
                commissionMonthConditionsEntity.spendingAmount,
                commissionMonthConditionsEntity.spendingNeedAmount
            )
            val spendingIsCalculated =
                commissionMonthConditionsEntity.isSpendingCalculated
            // Uses the same order of checks as the balance status, applied to the spending
            // figures.
            val spendingState = if (isForecast) {
                MonthModel.ConditionModel.ConditionStatus.CALCULATING
            } else if (spendingPercentage == 1f) {
                MonthModel.ConditionModel.ConditionStatus.DONE
            } else if (!spendingIsCalculated) {
                MonthModel.ConditionModel.ConditionStatus.WAITING
            } else {
                MonthModel.ConditionModel.ConditionStatus.CALCULATING
            }
            // Outside the forecast, both conditions are highlighted (unless DONE) as soon as at
            // least one of them is not WAITING. For example, balance WAITING with spending
            // CALCULATING highlights both.
            val showBalanceAndSpendingWaiting = !isForecast && (spendingState != MonthModel.ConditionModel.ConditionStatus.WAITING || balanceState != MonthModel.ConditionModel.ConditionStatus.WAITING)
            // In the forecast month both statuses are CALCULATING, so only the condition that is
            // still short gets highlighted, and only when the other one has already reached a
            // ratio of 1.
            val isSpendingDoneAndBalanceNot = isForecast && spendingPercentage == 1f && balancePercentage != 1f
            val isBalanceDoneAndSpendingNot = isForecast && balancePercentage == 1f && spendingPercentage != 1f
            val monthValue = commissionMonthConditionsEntity.month
            // month.value runs from 1 to 12, so subtracting 1 indexes the string array from 0. The
            // array must therefore hold at least twelve entries.
            val monthName =
                resourceManager.getStringArray(R.array.privilege_months)[monthValue.month.value - 1].formatMonthName()
            // A month from a year other than the one given by YearMonth.now() (the device clock at
            // mapping time) is combined with its year through StringFormatter.concat. A
            // current-year month shows only its name.
            val effectiveMonthName =
                if (monthValue.year != YearMonth.now().year) StringFormatter.concat(monthValue.year, monthName, " ") else monthName

            MonthModel(
                yearMonth = commissionMonthConditionsEntity.month,
                name = effectiveMonthName,
                balanceCondition = buildConditionModel(
                    percentage = balancePercentage,
                    status = balanceState,
                    balanceNeedAmount = commissionMonthConditionsEntity.balanceNeedAmount,
                    balanceAmount = commissionMonthConditionsEntity.balanceAmount,
                    descriptionText = commissionMonthConditionsEntity.balanceSubtitle,
                    waitingText = resourceManager.getString(R.string.privilege_commission_condition_waiting_balance),
                    isHighlighted = balanceState != MonthModel.ConditionModel.ConditionStatus.DONE && (showBalanceAndSpendingWaiting || isSpendingDoneAndBalanceNot)
                ),
                spendingCondition = buildConditionModel(
                    percentage = spendingPercentage,
                    status = spendingState,
                    balanceNeedAmount = commissionMonthConditionsEntity.spendingNeedAmount,
                    balanceAmount = commissionMonthConditionsEntity.spendingAmount,
                    descriptionText = commissionMonthConditionsEntity.spendingSubtitle,
                    waitingText = resourceManager.getString(R.string.privilege_commission_condition_waiting_spending),
                    isHighlighted = spendingState != MonthModel.ConditionModel.ConditionStatus.DONE && (showBalanceAndSpendingWaiting || isBalanceDoneAndSpendingNot)
                ),
                footer = commissionMonthConditionsEntity.footer
            )
        }
        // currentMonthIndex is the last position in conditionsHistory, not in the reversed months
        // list, whose month equals selectedMonth, or -1 when no month matches.
        return CommissionState.Content(
            title = from.title,
            subtitle = from.subtitle,
            months = StableList(conditionsModels),
            currentMonthIndex = selectedMonth?.let { sm ->
                from.conditionsHistory.indexOfLast { it.month == sm }
            } ?: toReverseIndex?.let { (from.conditionsHistory.lastIndex - it).coerceAtLeast(0) }
                ?: from.conditionsHistory.lastIndex
        )
    }

    /**
     * Shared by both conditions, so the balance-named parameters carry the spending figures when
     * it is called for spending. The title is always the required amount, and the description
     * depends on status.
     */
    private fun buildConditionModel(
        percentage: Float,
        status: MonthModel.ConditionModel.ConditionStatus,
        balanceNeedAmount: BigDecimal,
        balanceAmount: BigDecimal,
        descriptionText: String,
        waitingText: String,
        isHighlighted: Boolean
    ) = MonthModel.ConditionModel(
        title = NumberFormats.formatAmount(null, balanceNeedAmount, 3, false),
        descriptionText = descriptionText,
        progress = percentage,
        description = when (status) {
            MonthModel.ConditionModel.ConditionStatus.CALCULATING -> {
                // At a full ratio the description shows the achieved amount truncated to whole
                // units, so 1234.99 becomes 1234. Otherwise it shows the remaining gap rounded up:
                // a need of 5000 with 4200.50 reached gives 799.50, which becomes 800.
                if (percentage == 1f) {
                    resourceManager.getFormattedString(
                        R.string.privilege_commission_condition_calculated_achieve,
                        NumberFormats.formatAmount(null, balanceAmount.setScale(0, RoundingMode.DOWN), 3, false)
                    )
                } else {
                    resourceManager.getFormattedString(
                        R.string.privilege_commission_condition_calculated_in_progress,
                        NumberFormats.formatAmount(null, balanceNeedAmount.subtract(balanceAmount).setScale(0, RoundingMode.UP), 3, false)
                    )
                }
            }
            MonthModel.ConditionModel.ConditionStatus.WAITING -> waitingText
            // A DONE condition gets an empty description, while its descriptionText still comes
            // from the entity's subtitle.
            MonthModel.ConditionModel.ConditionStatus.DONE -> ""
        },
        status = status,
        isHighlighted = isHighlighted
    )
}
