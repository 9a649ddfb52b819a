package cashorder.atm

import java.math.BigDecimal

import ru.telvoro.cashorder.presentation.model.CashOrderAtmState
import ru.telvoro.cashorder.presentation.model.CurrencyAtmModel

// Both modes apply the same reset: new currency, zero amount.
class CashOrderStateReset(
    private val currency: CurrencyAtmModel,
    private val mode: Int,
) : (CashOrderAtmState) -> CashOrderAtmState {
    /**
     * Fields other than the selected currency and the amount are kept from the old state.
     */
    override fun invoke(oldState: CashOrderAtmState): CashOrderAtmState {
        return oldState
            .copy(
                selectedCurrency = currency,
                amount = BigDecimal.ZERO,
            )
    }
}
