/*
 * Returns a copy of a screen state with balance visibility applied. Kind 0 expects a MainViewState
 * and stores only the hidden flag. Any other kind expects a TransactionHistoryState and stores the
 * whole visibility value.
 */
package allproducts

import ru.telvoro.businessmodel.balance.BalanceVisibility
import ru.telvoro.businessmodel.balance.isBalanceHidden
import ru.telvoro.mainv2.presentation.model.main.MainViewState
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryState

internal class BalanceVisibilityStateUpdater(
    private val visibility: BalanceVisibility,
    private val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(state: Any?): Any? = when (kind) {
        // If the state does not match the kind, the cast throws ClassCastException.
        0 -> (state as MainViewState).copy(
            isHiddenBalance = visibility.isBalanceHidden(),
        )
        else -> (state as TransactionHistoryState).copy(
            balanceVisibility = visibility,
        )
    }
}
