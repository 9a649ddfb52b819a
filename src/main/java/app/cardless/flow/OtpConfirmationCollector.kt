/*
 * Collects OTP events for the currency sale and reports the completed sale to analytics. Only
 * CONFIRMATION_OPEN is handled; every other event type is ignored. The report takes the amount,
 * currency and account type from the view model's current state.
 */
package app.cardless.flow

import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.businessmodel.otp.OtpEvent
import ru.telvoro.cardless.presentation.model.currencysale.CardlessCurrencySaleState

internal class OtpConfirmationCollector(
    private val viewModel: CurrencySaleViewModel,
) : FlowCollector<OtpEvent> {

    override suspend fun emit(value: OtpEvent) {
        when (value.type) {
            OtpEvent.Type.CONFIRMATION_OPEN -> {
                val viewModel = viewModel
                val amountInputActions = viewModel.amountInputActions
                // toInt drops the fraction, so "250.9" is reported as 250; a value too large for
                // Int keeps only its low 32 bits.
                val amount = BigDecimal(
                    viewModel.amountInputActions.amount.toString()
                ).toInt()

                // Nothing is tracked unless the screen is in its Success state.
                val currentState = viewModel.stateData as? CardlessCurrencySaleState.Success ?: return

                // The exchangeRate argument receives amountInputActions.maxAmount.
                viewModel.analyticsEventHandler.trackSaleCompleted(
                    currency = viewModel.currency,
                    amount = amount,
                    exchangeRate = amountInputActions.maxAmount,
                    accountType = when (currentState.currentAccountInfo?.type) {
                        AccountType.SAVINGS_ACCOUNT -> "saving"
                        AccountType.CURRENT_ACCOUNT -> "current"
                        else -> "other"
                    },
                )
            }

            else -> Unit
        }
    }

}
