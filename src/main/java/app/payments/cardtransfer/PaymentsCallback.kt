/*
 * Acts as a single-argument callback whose argument is read according to route. Route 0 treats it
 * as a clicked PaymentTypeItem and starts the matching action through the presenter held as the
 * binder's view model. Any other route treats it as a new list of entries and loads it into the
 * debit block view's adapter. If the argument or view does not have the type the route expects,
 * the cast throws.
 */
package app.payments.cardtransfer

import app.payment.OnlinePaymentBasePresenter
import app.view.choicepay.ViewBinder
import ru.telvoro.rmobile.LegacyApi
import ru.telvoro.rmobile.pojo.obj.payment.PaymentTypeItem
import ru.telvoro.rmobile.view.payments.PaymentsCardDebitBlockView

class PaymentsCallback(val view: ViewBinder, val route: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (route) {
            0 -> {
                val paymentTypeItem = p1 as PaymentTypeItem
                val presenter = view.viewModel as OnlinePaymentBasePresenter
                // Only INTERNAL_TRANSFER is handled; any other id throws NotImplementedError.
                when (paymentTypeItem.id) {
                    // A lastRequestTime of 0 is passed as null, and any other value is passed as
                    // is.
                    PaymentTypeItem.TypeId.INTERNAL_TRANSFER -> presenter.router.a2AActions.submitTransfer(
                        presenter.lastRequestTime.takeIf { it != 0L }, null, null, LegacyApi.InformationCardSource.OTHER
                    )
                    else -> throw NotImplementedError("Please, add handling for paymentTypeItem ${paymentTypeItem.id}")
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val items = p1 as List<Any>
                val v = view.view as PaymentsCardDebitBlockView
                val adapter = v.adapter
                adapter.items = items
                // The whole list is replaced, so the adapter is told to rebind everything.
                adapter.notifyDataSetChanged()
            }
        }
    }
}
