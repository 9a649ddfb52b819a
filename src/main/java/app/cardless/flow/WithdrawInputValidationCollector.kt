/*
 * Checks the withdrawal amount typed by the user against the limits carried in each
 * CardlessWithdrawFlowState. buildErrorState parses the sum and runs its checks in a fixed order,
 * and only the first failing check produces an error text. emit merges the result into the Success
 * state of CardlessWithdrawViewModel, replacing the error text and the chips and clearing loading.
 * When a check fails, the chips come back empty, while a blank or unparseable sum produces either
 * the default chips or none.
 */
package app.cardless.flow

import decimals.isNotZero
import cardless2.CurrencyFormatter
import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector
import app.logging2.LoggerHolder
import numbers.isGreaterThan
import ru.telvoro.cardless.presentation.model.withdraw.CardlessChip
import ru.telvoro.cardless.presentation.model.withdraw.CardlessWithdrawErrorState
import ru.telvoro.cardless.presentation.model.withdraw.CardlessWithdrawFlowState
import ru.telvoro.cardless.presentation.model.withdraw.CardlessWithdrawState
import strings.R
import app.util2.ListFormatter

internal class WithdrawInputValidationCollector(
    private val viewModel: CardlessWithdrawViewModel,
) : FlowCollector<CardlessWithdrawFlowState> {
    override suspend fun emit(
        value: CardlessWithdrawFlowState,
    ) {
        val errorState = buildErrorState(value)
        // Throws ClassCastException if the view model is not in its Success state.
        val stateData = viewModel.stateData as CardlessWithdrawState.Success

        // isLoading is set to false on every emission, whether or not there is an error.
        viewModel.stateData = stateData.copy(
            inputErrorText = errorState.inputErrorText,
            chips = errorState.chips,
            isLoading = false,
        )
    }

    private fun buildErrorState(
        flowState: CardlessWithdrawFlowState,
    ): CardlessWithdrawErrorState {
        val accountAmount = flowState.accountAmount
        val minDenomination = flowState.minDenomination
        val maxWithdrawalAmount = flowState.maxWithdrawalAmount
        val monthLimit = flowState.monthLimit
        val amount = flowState.sum
        // Error strings come from the resource manager held by validationErrorHandler.
        val resourceManager = viewModel.validationErrorHandler.resourceManager

        val parsedAmount = try {
            BigDecimal(amount)
        } catch (e: NumberFormatException) {
            LoggerHolder.logWarn()

            // Input that does not parse shows no error text: a blank sum (BigDecimal throws on "")
            // gets the default chips, while text like "12a" gets an empty chip list.
            return CardlessWithdrawErrorState(
                chips = if (amount.isBlank()) {
                    buildDefaultChipsFormatter()
                } else {
                    emptyList()
                }
            )
        }
        // Both limits go through toLong, so any fractional part is dropped before they are
        // compared.
        val maxWithdrawalAmountBigDecimal = BigDecimal.valueOf(maxWithdrawalAmount.toLong())
        val monthLimitBigDecimal = BigDecimal.valueOf(monthLimit.toLong())

        // The first true branch wins. With a maximum of 50000 and a denomination of 100, an amount
        // of 60050 reports the maximum rather than the denomination.
        return when {
            amount.isBlank() -> {
                CardlessWithdrawErrorState(chips = buildDefaultChipsFormatter())
            }

            parsedAmount.isGreaterThan(maxWithdrawalAmountBigDecimal) -> {
                CardlessWithdrawErrorState(
                    inputErrorText = resourceManager.getFormattedString(
                        resourceId = R.string.cardless_withdraw_input_error_more_than_prescoring,
                        CurrencyFormatter.formatRubles(maxWithdrawalAmount),
                    ),
                )
            }

            // The amount must be a whole multiple of minDenomination: with 100, the amount 1250
            // leaves 50 and fails, while 1200 leaves 0 and passes. A zero denomination makes
            // remainder throw ArithmeticException.
            parsedAmount.remainder(BigDecimal(minDenomination)).isNotZero() -> {
                CardlessWithdrawErrorState(
                    inputErrorText = resourceManager.getFormattedString(
                        resourceId = R.string.cardless_withdraw_input_error_amount_is_not_multiple_of,
                        minDenomination
                    ),
                )
            }

            // Only reached when the amount is within the maximum and a valid multiple; the error
            // text here takes no arguments.
            parsedAmount.isGreaterThan(accountAmount) -> {
                CardlessWithdrawErrorState(
                    inputErrorText = resourceManager.getString(
                        resourceId = R.string.cardless_withdraw_input_error_not_enough_money,
                    ),
                )
            }

            // Checked last, so the month limit is reported only after every other check has
            // passed.
            parsedAmount.isGreaterThan(monthLimitBigDecimal) -> {
                CardlessWithdrawErrorState(
                    inputErrorText = resourceManager.getFormattedString(
                        resourceId = R.string.cardless_withdraw_input_error_month_limit_exceed,
                        CurrencyFormatter.formatRubles(monthLimit),
                    ),
                )
            }

            else -> CardlessWithdrawErrorState()
        }
    }

    /**
     * The default chips are built from CurrencyFormatter.chips through ListFormatter.
     */
    private fun buildDefaultChipsFormatter(): List<CardlessChip> {
        return ListFormatter(CurrencyFormatter.chips)
    }
}
