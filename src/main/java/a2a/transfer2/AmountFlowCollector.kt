/*
 * Reacts to each amount value for the owning view model. A zero amount resets the form amount.
 * BankId sources get an error above their ceiling, and otherwise may get a no-commission text.
 * Other sources reset bestRate and call transferUnitAccountModelMapper(null). creditCardActions
 * runs after every case.
 */
package a2a.transfer2

import a2a.di.A2aStringIds
import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.a2a.TorreTecActions
import ru.telvoro.a2a.domain.entity.TransactionSourceEntity

internal class AmountFlowCollector(private val owner: A2ATransferViewModel) : FlowCollector<Double> {
    override suspend fun emit(value: Double) {
        val amount = value
        with(owner) {
            val torreTecActions = torreTecActions
            if (amount == 0.0) {
                torreTecActions.formState.updateAmount(0.0)
            }
            // Only BankId sources have a ceiling. For example, 30_000_000.0 becomes 30 in the
            // error message after division by 1_000_000.
            val maxLimit = if (transactionSource is TransactionSourceEntity.BankIdSource) 30_000_000.0 else null

            when {
                maxLimit != null && amount > maxLimit -> {
                    val errorMsg = buildFastSumList.getFormattedString(A2aStringIds.a2a_amount_max_limit_error, maxLimit.toInt() / 1_000_000)
                    torreTecActions.formState.clearTooltip()
                    torreTecActions.formState.setText(errorMsg, TorreTecActions.AmountInputActions.AmountInputStatus.ERROR)
                }

                // This branch runs only at or below the limit, and no text is set when the fee
                // rate is zero.
                transactionSource is TransactionSourceEntity.BankIdSource -> {
                    if (getFeeRate() > 0.0) {
                        val noComm = getNoCommissionText()
                        torreTecActions.formState.setText(noComm, TorreTecActions.AmountInputActions.AmountInputStatus.DEFAULT)
                    }
                }

                else -> {
                    bestRate = BigDecimal.valueOf(-1)
                    transferUnitAccountModelMapper(null)
                }
            }

            creditCardActions()
        }
    }
}
