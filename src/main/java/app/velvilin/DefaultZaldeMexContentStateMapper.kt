/*
 * Turns a LimitsEntity into the limits screen state, with one list for transfers and one for
 * service payments. Each item pairs a daily and a monthly period state, and each period state is
 * picked from the matching limit by checking, in a fixed order, a zero amount, a missing end time
 * and a pending new limit. All texts come from ResourceManager, and the injected clock measures
 * how long a freeze period has left. UNKNOWN operation or period types throw
 * IllegalArgumentException when they reach a title lookup.
 */
package app.velvilin

import app.common.util.isZero
import java.time.Clock
import java.time.Duration
import java.time.ZonedDateTime
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.zaldemex.domain.entity.LimitEntity
import ru.telvoro.zaldemex.domain.entity.LimitsEntity
import ru.telvoro.zaldemex.domain.entity.OperationLimitTypeEntity
import ru.telvoro.zaldemex.domain.entity.PeriodLimitTypeEntity
import ru.telvoro.zaldemex.presentation.mapper.ZaldeMexContentStateMapper
import ru.telvoro.zaldemex.presentation.model.zaldemex.ZaldeMexContentState
import ru.telvoro.uiext.formatAmount
import zaldemex.ZaldeMexIds

class DefaultZaldeMexContentStateMapper(
    private val resourceManager: ResourceManager,
    private val clock: Clock
) : ZaldeMexContentStateMapper {

    /**
     * Single-element lists, so each list in the state holds exactly one item.
     */
    private val transfersOperationTypes = listOf(OperationLimitTypeEntity.TRANSFERS)

    private val servicePaymentsOperationTypes = listOf(OperationLimitTypeEntity.SERVICE_PAYMENTS)

    /**
     * Both lists search the same limits list; bannerMessage is always null from this mapper.
     */
    override fun mapToContentState(from: LimitsEntity): ZaldeMexContentState {
        return ZaldeMexContentState(
            transfersLimits = buildLimitItems(transfersOperationTypes, from.limits),
            paymentsLimits = buildLimitItems(servicePaymentsOperationTypes, from.limits),
            bannerMessage = null,
        )
    }

    /**
     * One LimitItemState per operation type, each built from two independent lookups in the limits
     * list.
     */
    private fun buildLimitItems(
        operations: List<OperationLimitTypeEntity>,
        limits: List<LimitEntity>
    ): List<ZaldeMexContentState.LimitItemState> = operations.map { operationLimitTypeEntity ->
        val dailyLimitState = buildPeriodState(
            operation = operationLimitTypeEntity,
            period = PeriodLimitTypeEntity.DAILY,
            limits = limits
        )
        // The hiding works both ways: if both periods are full blocks, both slots become null, and
        // if only the monthly one is, the daily slot is null while the monthly block stays.
        val monthlyLimitState = buildPeriodState(
            operation = operationLimitTypeEntity,
            period = PeriodLimitTypeEntity.MONTHLY,
            limits = limits
        )
        // A full block in one period hides the other period's state
        ZaldeMexContentState.LimitItemState(
            dailyLimitState.takeUnless {
                monthlyLimitState is ZaldeMexContentState.LimitPeriodTypeItemState.FullBlock || monthlyLimitState is ZaldeMexContentState.LimitPeriodTypeItemState.FullBlockFreezyPeriod
            },
            monthlyLimitState.takeUnless { dailyLimitState is ZaldeMexContentState.LimitPeriodTypeItemState.FullBlock || dailyLimitState is ZaldeMexContentState.LimitPeriodTypeItemState.FullBlockFreezyPeriod },
        )
    }

    /**
     * Branch order matters: zero amount without an end time, zero amount with one, nonzero without
     * an end time, pending new limit with a start time, and otherwise a pending removal.
     */
    private fun buildPeriodState(
        operation: OperationLimitTypeEntity,
        period: PeriodLimitTypeEntity,
        limits: List<LimitEntity>
    ): ZaldeMexContentState.LimitPeriodTypeItemState {
        // Only the first limit matching both operation and period is used; later duplicates are
        // ignored.
        val foundLimit =
            limits.firstOrNull { it.operationLimitType == operation && it.periodLimitType == period }
        // No matching limit means the period is shown as not activated, titled by period.
        return if (foundLimit == null) {
            ZaldeMexContentState.LimitPeriodTypeItemState.NotActivated(
                title = getPeriodTitle(period),
                operation = operation,
                period = period
            )
        } else {
            when {
                // A zero amount with no end time is a full block, titled by the unblock label of
                // the operation.
                foundLimit.currentLimitInfo.limitAmount.isZero() && foundLimit.currentLimitInfo.endDatetime == null -> {
                    ZaldeMexContentState.LimitPeriodTypeItemState.FullBlock(
                        limitId = foundLimit.currentLimitInfo.id,
                        title = resourceManager.getString(
                            when (operation) {
                                OperationLimitTypeEntity.TRANSFERS -> ZaldeMexIds.transfer_limits_unblock_transfers_button_title
                                OperationLimitTypeEntity.SERVICE_PAYMENTS -> ZaldeMexIds.transfer_limits_unblock_payments_button_title
                                OperationLimitTypeEntity.UNKNOWN -> throw IllegalArgumentException("Unknown type are not allowed")
                            }
                        ),
                        operation = operation,
                        period = period,
                    )
                }

                // Reached only when an end time exists, since the branch above took the null case;
                // the subtitle shows the time left until that end.
                foundLimit.currentLimitInfo.limitAmount.isZero() -> {
                    ZaldeMexContentState.LimitPeriodTypeItemState.FullBlockFreezyPeriod(
                        limitId = foundLimit.currentLimitInfo.id,
                        subtitle = resourceManager.getFormattedString(
                            ZaldeMexIds.transfer_limits_unblock_freezy_period_subtitle,
                            formatFreezePeriod(requireNotNull(foundLimit.currentLimitInfo.endDatetime))
                        ),
                        operation = operation,
                        period = period,
                    )
                }

                // Nonzero amount with no end time is a plain active limit with balance texts.
                foundLimit.currentLimitInfo.endDatetime == null -> {
                    val (description, spentAllDescription, progress) = buildBalanceTexts(
                        foundLimit
                    )
                    ZaldeMexContentState.LimitPeriodTypeItemState.Activated(
                        limitId = foundLimit.currentLimitInfo.id,
                        title = getPeriodTitle(period),
                        description = description,
                        spentAllDescription = spentAllDescription,
                        balanceProgress = progress,
                        operation = operation,
                        period = period,
                    )
                }

                // Nonzero amount, end time set and a new limit with a start time: the text shows
                // the new amount in the new limit's currency and the time left until the current
                // end.
                foundLimit.newLimitInfo?.startDatetime != null -> {
                    val (description, spentAllDescription, progress) = buildBalanceTexts(
                        foundLimit
                    )
                    ZaldeMexContentState.LimitPeriodTypeItemState.ActivatedWithIncreaseFreezePeriod(
                        limitId = foundLimit.currentLimitInfo.id,
                        title = getPeriodTitle(period),
                        description = description,
                        spentAllDescription = spentAllDescription,
                        balanceProgress = progress,
                        freezyPeriod = resourceManager.getFormattedString(
                            resId = ZaldeMexIds.transfer_limits_increase_limit_freezy_period_title,
                            formatAmount(
                                Currency.Name.getCurrencySymbolById(requireNotNull(foundLimit.newLimitInfo).currencyId),
                                foundLimit.newLimitInfo!!.limitAmount,
                                2,
                                false
                            ),
                            formatFreezePeriod(requireNotNull(foundLimit.currentLimitInfo.endDatetime))
                        ),
                        operation = operation,
                        period = period,
                    )
                }

                else -> {
                    val (description, spentAllDescription, progress) = buildBalanceTexts(
                        foundLimit
                    )
                    // Nonzero amount and end time set, but no new limit start: the text shows only
                    // the time left until the current end.
                    ZaldeMexContentState.LimitPeriodTypeItemState.ActivatedWithDeleteFreezePeriod(
                        limitId = foundLimit.currentLimitInfo.id,
                        title = getPeriodTitle(period),
                        description = description,
                        spentAllDescription = spentAllDescription,
                        balanceProgress = progress,
                        freezyPeriod = resourceManager.getFormattedString(
                            resId = ZaldeMexIds.transfer_limits_delete_limit_freezy_period_title,
                            formatFreezePeriod(requireNotNull(foundLimit.currentLimitInfo.endDatetime))
                        ),
                        operation = operation,
                        period = period,
                    )
                }
            }
        }
    }

    /**
     * Called only from branches where the limit amount is not zero, so the progress divisor is
     * nonzero. Example: balance 300 of limit 1000 gives the left title with 300, the from title
     * with 1000, and progress 0.3; a balance equal to the limit gives the left title, null and
     * 1.0.
     */
    private fun buildBalanceTexts(
        foundLimit: LimitEntity
    ): Triple<String, String?, Float> {
        val description = when {
            // The balance amount uses the balance's currency, while the spent-all and from texts
            // use the limit's currency.
            foundLimit.limitBalance.value == foundLimit.currentLimitInfo.limitAmount -> resourceManager.getFormattedString(
                ZaldeMexIds.transfer_limits_balance_left_title,
                formatAmount(
                    Currency.Name.getCurrencySymbolById(foundLimit.limitBalance.currencyId),
                    foundLimit.limitBalance.value,
                    2,
                    false
                )
            )

            // A zero balance shows the full limit amount in the spent-all text, and its progress
            // becomes 0.
            foundLimit.limitBalance.value.isZero() -> resourceManager.getFormattedString(
                ZaldeMexIds.transfer_limits_balance_spent_all_title,
                formatAmount(
                    Currency.Name.getCurrencySymbolById(foundLimit.currentLimitInfo.currencyId),
                    foundLimit.currentLimitInfo.limitAmount,
                    2,
                    false
                )
            )

            else -> resourceManager.getFormattedString(
                ZaldeMexIds.transfer_limits_balance_left_title,
                formatAmount(
                    Currency.Name.getCurrencySymbolById(foundLimit.limitBalance.currencyId),
                    foundLimit.limitBalance.value,
                    2,
                    false
                )
            )
        }

        // Set only for a partial balance, neither full nor zero; the other two cases return null
        // here.
        val spentAllDescription =
            if (foundLimit.limitBalance.value != foundLimit.currentLimitInfo.limitAmount && !foundLimit.limitBalance.value.isZero()) {
                resourceManager.getFormattedString(
                    ZaldeMexIds.transfer_limits_balance_from_title,
                    formatAmount(
                        Currency.Name.getCurrencySymbolById(foundLimit.currentLimitInfo.currencyId),
                        foundLimit.currentLimitInfo.limitAmount,
                        2,
                        false
                    )
                )
            } else {
                null
            }

        val progress =
            foundLimit.limitBalance.value.toFloat() / foundLimit.currentLimitInfo.limitAmount.toFloat()
        return Triple(description, spentAllDescription, progress)
    }

    private fun formatFreezePeriod(endDatetime: ZonedDateTime): String {
        // Duration.toMinutes truncates toward zero, so the value counts whole minutes. If the end
        // is already past, it is negative and falls to the minutes text.
        val durationMillis = Duration.between(ZonedDateTime.now(clock), endDatetime).toMinutes()
        // Periods longer than an hour are rounded to the nearest hour
        val hours = durationMillis / 60 + if (durationMillis > 60) {
            when (val minutes = durationMillis % 60) {
                in 30..59 -> 1
                else -> 0
            }
        } else {
            0
        }
        return if (hours >= 1) {
            resourceManager.getFormattedString(
                resId = ZaldeMexIds.transfer_limits_freezy_period_hours_part,
                formatArgs = *arrayOf(hours)
            )
        } else {
            resourceManager.getFormattedString(
                resId = ZaldeMexIds.transfer_limits_freezy_period_minutes_part,
                formatArgs = *arrayOf(durationMillis)
            )
        }
    }

    /**
     * Maps a period type to its localized title; UNKNOWN throws instead of returning a fallback.
     */
    private fun getPeriodTitle(periodType: PeriodLimitTypeEntity): String {
        val resId = when (periodType) {
            PeriodLimitTypeEntity.DAILY -> ZaldeMexIds.transfer_limits_daily_limit_title
            PeriodLimitTypeEntity.MONTHLY -> ZaldeMexIds.transfer_limits_monthly_limit_title
            PeriodLimitTypeEntity.UNKNOWN -> throw IllegalArgumentException("Unknown type are not allowed")
        }
        return resourceManager.getString(resId)
    }
}
