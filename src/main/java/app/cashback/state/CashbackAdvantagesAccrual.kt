/*
 * Variant of CashbackAdvantagesAccrualState that holds two AdvantageItem lists, one for accrual
 * and one for loyalty, plus whether a subscription exists.
 */
package app.cashback.state

import ru.telvoro.melrinex.presentation.state.AdvantageItem
import ru.telvoro.melrinex.presentation.state.CashbackAdvantagesAccrualState

data class CashbackAdvantagesAccrual(
    val accrualItems: List<AdvantageItem>,
    val loyaltyItems: List<AdvantageItem>,
    val hasSubscription: Boolean,
) : CashbackAdvantagesAccrualState {
    /**
     * Prints as Data(...), the same prefix that CashbackAdvantagesBottomSheet and
     * CashbackScreenState use, so only the field names tell them apart in logs.
     */
    override fun toString(): String =
        "Data(accrualItems=$accrualItems, loyaltyItems=$loyaltyItems, hasSubscription=$hasSubscription)"
}
