/*
 * Update function for payments state that ignores the current state and always returns
 * DefaultState.
 */
package accountpayments

import ru.telvoro.brimemex.presentation.ui.payments.model.AccountPaymentsState
import ui.accountpayments.DefaultState

object ResetPaymentsStateLambda : (AccountPaymentsState) -> AccountPaymentsState {
    override fun invoke(old: AccountPaymentsState): AccountPaymentsState = DefaultState
}
