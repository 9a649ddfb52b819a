/*
 * Builds SetLimitState values as a state-to-state function. When built with AMOUNT_ERROR_TYPE it
 * copies the incoming state and adds the empty-amount error text. Any other enum ignores the
 * incoming state and builds a fresh one from viewModel.params.limit. That fresh state carries a
 * title chosen by period, a fixed subtitle, the formatted current amount, the currency symbol, and
 * a hint derived from the limit's min and max bounds.
 */
package app.mirelix.setlimit

import ru.telvoro.mirelix.domain.entity.OperationLimitPeriodType
import ru.telvoro.mirelix.presentation.model.setlimit.SetLimitState
import ru.telvoro.uiext.NumberFormats

import app.ui.helpers3.AppHelpers
import limits.currency.LimitCurrencySymbols
import mirelix.MireLixStringIds

internal class SetLimitStateUpdater(
        private val viewModel: SetLimitViewModel,
        private val enum: Int
) : (SetLimitState) -> SetLimitState {

    /**
     * The two branches draw strings from different managers: viewModel.resourceManager for the
     * error, setLimitStateMapper.resourceManager for the full state.
     */
    override fun invoke(state: SetLimitState): SetLimitState = when (enum) {
        AMOUNT_ERROR_TYPE -> state.copy(
            amountError = viewModel.resourceManager.getString(
                MireLixStringIds.card_limits_error_empty_amount
            )
        )
        else -> {
            // Fields of the incoming state are not copied in this branch, so an amountError or
            // other values set earlier are replaced by a new SetLimitState.
            val resourceManager = viewModel.setLimitStateMapper.resourceManager
            val limit = viewModel.params.limit
            val title = when (limit.periodType) {
                OperationLimitPeriodType.DAY ->
                    resourceManager.getString(MireLixStringIds.card_limits_set_day_limit_title)
                OperationLimitPeriodType.MONTH ->
                    resourceManager.getString(MireLixStringIds.card_limits_set_monthly_limit_title)
                // An UNKNOWN period gives an empty title, and the hint below is also empty for it.
                OperationLimitPeriodType.UNKNOWN -> ""
            }
            val subtitle = resourceManager.getString(MireLixStringIds.card_limits_set_limit_subtitle)
            val maxValue = limit.maxValue
            val minValue = limit.minValue
            val currency = LimitCurrencySymbols.currencySymbol(limit)
            val periodType = limit.periodType
            // Hint text depends on the period and on which bounds the limit has
            val hint = if (periodType != OperationLimitPeriodType.UNKNOWN) {
                if (periodType == OperationLimitPeriodType.DAY) {
                    // For a daily limit only maxValue matters; with no max, or if
                    // getFormattedString returns null, the unlimited text is shown.
                    if (maxValue != null) {
                        resourceManager.getFormattedString(
                            MireLixStringIds.card_limits_hint_to_amount,
                            NumberFormats.formatMoney(currency, maxValue, 2, false)
                        ) ?: resourceManager.getString(MireLixStringIds.card_limits_hint_max_amount_unlimited)
                    } else {
                        resourceManager.getString(MireLixStringIds.card_limits_hint_max_amount_unlimited)
                    }
                } else if (AppHelpers.isNullOrZero(minValue) && maxValue == null) {
                    // A monthly limit with no max, and a min for which isNullOrZero holds, gets
                    // the unlimited monthly text.
                    resourceManager.getString(MireLixStringIds.card_limits_hint_month_max_amount_unlimited)
                } else if (AppHelpers.isPositive(minValue) && maxValue == null) {
                    // A monthly limit with no max and a min for which isPositive holds shows
                    // "from" that min, formatted with two decimals and the currency symbol.
                    resourceManager.getFormattedString(
                        MireLixStringIds.card_limits_hint_from_amount,
                        NumberFormats.formatMoney(currency, minValue, 2, false)
                    )
                } else if (!AppHelpers.isNullOrZero(minValue) || maxValue == null) {
                    ""
                } else {
                    // Reached only when isNullOrZero(minValue) holds and maxValue is set. A
                    // monthly limit with both a min that fails isNullOrZero and a max therefore
                    // gets an empty hint from the previous branch.
                    resourceManager.getFormattedString(
                        MireLixStringIds.card_limits_hint_to_amount,
                        NumberFormats.formatMoney(currency, maxValue, 2, false)
                    )
                }
            } else {
                ""
            }
            // The current individual limit, if any, is formatted with formatAmount using 3 as its
            // third argument. With no individual value, the field starts empty.
            val amountText = limit.individualLimitValue
                ?.let { NumberFormats.formatAmount(null, it, 3) }
                ?: ""
            // Unlike the nullable symbol passed to formatMoney above, this falls back to an empty
            // string.
            val currencyText = LimitCurrencySymbols.currencySymbol(limit) ?: ""
            SetLimitState(title, subtitle, amountText, currencyText, hint)
        }
    }

    companion object {
        const val AMOUNT_ERROR_TYPE: Int = 0
    }
}
