/*
 * Validates the entered amount against the selected account and the limits held in the Success
 * state, then shows either an error on the amount input or the exchange rate helper. The checks
 * run in a fixed order, and only the first one that fails produces a message: maximum withdrawal
 * amount, multiple of the minimum denomination, account balance against the ruble amount, and
 * month limit. Loading is cleared at the end, except when the state is not Success and the method
 * returns early.
 */
package app.cardless.flow

import java.math.BigDecimal
import app.logging2.LoggerHolder
import helpers.AppHelpers
import numbers.BigDecimalChecks
import ru.telvoro.cardless.AmountInputActions
import ru.telvoro.cardless.domain.entity.AccountEntity
import ru.telvoro.cardless.presentation.model.currencysale.CardlessCurrencySaleState
import ru.telvoro.uiext.NumberFormats
import cardless.impl.CardlessStrings

/**
 * Coroutine for amount validation.
 */
internal class ValidateAmountCoroutine(
    private val viewModel: CurrencySaleViewModel
) {
    suspend operator fun invoke(amount: Double, account: AccountEntity) {
        val amountInputActions = viewModel.amountInputActions

        // Validation runs only while the sale screen is in its success state.
        val inputState = viewModel.stateData as? CardlessCurrencySaleState.Success ?: return

        val resourceManager = viewModel.inputValidationErrorHandler.resourceManager
        // The balance check uses this ruble amount from the input actions, while the other checks
        // use the currency amount passed in.
        val rublesAmount = amountInputActions.getRublesAmount()
        val accountBalance = account.amount
        val currencySymbol = viewModel.currency.symbol
        val maxWithdrawalAmount = inputState.maxWithdrawalAmount
        val minDenomination = inputState.minDenomination
        val monthLimit = inputState.monthLimit

        // Checks the input against the prescoring amount, denomination, balance and month limit.
        val maybeErrorText: String? = run {
            val currencySum: BigDecimal
            val sumInRubles: BigDecimal
            val maxAmount: BigDecimal
            val denomination: BigDecimal
            val limit: BigDecimal
            try {
                // The doubles go through toString, so each decimal keeps the digits Double prints:
                // 100.5 stays 100.5 rather than an expanded binary value. A parse failure is
                // logged and treated as no error.
                currencySum = BigDecimal(amount.toString())
                sumInRubles = BigDecimal(rublesAmount.toString())
                maxAmount = BigDecimal.valueOf(maxWithdrawalAmount.toLong())
                denomination = BigDecimal.valueOf(minDenomination.toLong())
                limit = BigDecimal.valueOf(monthLimit.toLong())
            } catch (e: NumberFormatException) {
                LoggerHolder.logError(e)
                return@run null
            }

            if (AppHelpers.isGreaterThan(currencySum, maxAmount)) {
                return@run resourceManager.getFormattedString(
                    CardlessStrings.cardless_currency_sale_input_error_more_than_prescoring,
                    NumberFormats.formatAmount(maxWithdrawalAmount, currencySymbol)
                )
            }
            // For 1500 with a denomination of 100 the remainder is 0 and the check passes; for
            // 1550 it is 50, and the multiple-of message is shown.
            val remainder = currencySum.remainder(denomination)
            if (BigDecimalChecks.isNotZero(remainder)) {
                return@run resourceManager.getFormattedString(
                    CardlessStrings.cardless_currency_sale_input_error_amount_is_not_multiple_of,
                    NumberFormats.formatAmount(minDenomination, currencySymbol)
                )
            }
            // A null balance skips the funds check entirely.
            if (accountBalance != null && AppHelpers.isGreaterThan(sumInRubles, accountBalance)) {
                return@run resourceManager.getString(CardlessStrings.cardless_currency_sale_input_error_not_enough_money)
            }
            if (AppHelpers.isGreaterThan(currencySum, limit)) {
                return@run resourceManager.getFormattedString(
                    CardlessStrings.cardless_currency_sale_input_error_month_limit_exceed,
                    NumberFormats.formatAmount(monthLimit, currencySymbol)
                )
            }
            null
        }

        // When errorText is null validation is passed.
        if (maybeErrorText != null) {
            amountInputActions.setInputState(
                message = maybeErrorText,
                inputState = AmountInputActions.InputState.ERROR
            )
            // The input is reset only when the mode first switches into ERROR, so repeated errors
            // in a row do not reset it again.
            if (viewModel.inputMode != AmountInputActions.InputState.ERROR) {
                amountInputActions.reset()
            }
            viewModel.inputMode = AmountInputActions.InputState.ERROR
        } else {
            viewModel.showExchangeRateHelper()
        }
        viewModel.setLoading(false)
    }
}
