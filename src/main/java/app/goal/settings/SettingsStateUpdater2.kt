/*
 * Returns a copy of a state object with one amount written in, with the state class chosen by
 * type. The caller passes the state as Any and gets the copy back as Any. A state that is not the
 * class type selects fails the cast.
 */
package app.goal.settings

import app.altano.SumFilterState
import numbers.isNegative
import numbers.isPositive
import ru.telvoro.cashorder.presentation.model.CashOrderAtmState
import ru.telvoro.pririnix.domain.entity.GoalSettingsEntity
import ru.telvoro.solsalin.domain.entity.RalneTroEntity
import ru.telvoro.taxdeduction.presentation.model.TaxDeductionViewState
import ru.telvoro.zaldemex.presentation.model.amountinput.AmountInputState
import ru.telvoro.uiext.formatAmountDefault
import java.math.BigDecimal

class SettingsStateUpdater2(
    private val amount: BigDecimal,
    private val type: Int,
): Function1<Any, Any> {
    /**
     * Types 0 to 5 are listed below. Every other value, negative ones included, sets balance on an
     * RalneTroEntity.
     */
    override fun invoke(
        state: Any
    ): Any {
        // type selects which state receives the amount
        return when (type) {
            // targetBalance is amount when isPositive() returns true and null otherwise.
            0 -> (state as GoalSettingsEntity).copy(
                targetBalance = amount.isPositive()
                    .takeIf { it } ?.let { amount }
            )
            // The reverse test: amount is kept unless isNegative() is true, and showError is
            // cleared either way.
            1 -> (state as AmountInputState).copy(
                amount = amount.isNegative()
                    .takeIf { it.not() } ?.let { amount },
                showError = false
            )
            // Type 2 also clears amountError; type 3 leaves it as it was.
            2 -> (state as CashOrderAtmState).copy(amount = amount, amountError = null)
            3 -> (state as CashOrderAtmState).copy(amount = amount)
            4 -> (state as SumFilterState).copy(
                selectedSum = amount,
            )
            // The whole amountState is replaced by Content, whatever it held before.
            5 -> (state as TaxDeductionViewState).copy(
                amountState = TaxDeductionViewState.AmountState.Content(
                    formattedAmount = formatAmountDefault(
                        null,
                        amount, 3, false
                    )
                )
            )
            else -> (state as RalneTroEntity).copy(
                balance = amount,
            )
        }
    }
}
