/*
 * Recomputes the amount field's helper text: it shows a loader, fetches the commission for the
 * given amount and checks the entered amount against the source account balance. It then replaces
 * the loader with either an error message or a commission message. It writes the owner's model
 * twice and its amountEntity once.
 */
package a3.amount.viewmodel

import java.math.BigDecimal

import ru.telvoro.a3payment.AmountInputActions
import ru.telvoro.a3payment.presentation.model.amount.AmountHelperTextModel
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.uiext.NumberFormats
import a3payment.A3AmountStrings
import app.ui.helpers3.AppHelpers

internal class AmountValidationLambda(
    private val owner: A3AmountViewModel,
    private val amount: BigDecimal
) {
    suspend operator fun invoke() {
        owner.apply {
            val resourceManager = resourceManager
            val amountsInteractor = accountsInteractor
            // The loader goes up before the suspending commission fetch so the pending request is
            // visible; the last model copy below replaces it.
            model = model.copy(
                helperText = AmountHelperTextModel(
                    showLoader = true
                )
            )
            val amountEntity = amountsInteractor
                .repository
                .fetchCommissionAmount(this@AmountValidationLambda.amount)
            // The source account is read by position from model.accounts, and the cast throws if
            // that entry is not an Account.
            val sourceAccount = model
                .accounts[model.sourceAccountInitialPosition]
                as Account
            val amountInputActions = amountInputActions
            // The funds check uses the amount held by amountInputActions, while the commission was
            // fetched for the constructor's amount.
            val sourceAccountAmount = amountInputActions
                .amount
            // A null balance is treated as zero; a present one is converted through its string
            // form.
            val sourceAccountBalance = sourceAccount.balance
                ?.let { BigDecimal(it.toString()) }
                ?: BigDecimal.ZERO
            // The funds check comes first, so a shortfall is shown as an error even when the
            // commission is zero. Otherwise a commission of 0 gives the no-commission text, and
            // one of 15 gives the commission text formatted with two decimals.
            val (messageType, messageText) = when {
                amountsInteractor.hasInsufficientFunds(
                    sourceAccountAmount,
                    sourceAccountBalance,
                    amountEntity.amount
                ) -> AmountInputActions.MessageType.ERROR to balanceErrorText(amountEntity)
                AppHelpers.isZero(amountEntity.amount) -> AmountInputActions.MessageType.DEFAULT to resourceManager.getString(
                    A3AmountStrings.a3_amount_no_commission
                )
                else -> AmountInputActions.MessageType.DEFAULT to resourceManager.getFormattedString(
                    A3AmountStrings.a3_amount_commission,
                    NumberFormats.formatAmount(
                        amountEntity.currency,
                        amountEntity.amount,
                        2,
                        false
                    ).toString()
                )
            }
            this.amountEntity = amountEntity
            model = model.copy(helperText = AmountHelperTextModel(messageText, messageType))
        }
    }
}
