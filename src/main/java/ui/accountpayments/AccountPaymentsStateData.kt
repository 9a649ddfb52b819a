/*
 * Payments screen state that holds its list of payment models. toString lists them through
 * ListFormatter.
 */
package ui.accountpayments

import app.util2.ListFormatter
import ru.telvoro.brimemex.presentation.ui.payments.model.AccountPaymentsState

internal data class AccountPaymentsStateData(
    val list: ArrayList<PaymentModel>
) : AccountPaymentsState {
    override fun toString() = "Data(list=${ListFormatter.format(list)})"
}
