/*
 * Runs one step of the online payment presenter's streams, chosen by kind, reading and writing the
 * owner presenter's state. Kinds 0 and 1 set availability, kind 2 reports errors, kinds 3 and 6
 * return values for the next operator, and kinds 4 and 5 pass data onward.
 */
package app.payment

import app.stream.DataStreamNotification
import kotlin.text.g_2
import ru.telvoro.rmobile.pojo.obj.BankEntity
import ru.telvoro.rmobile.pojo.obj.PaymentOnlineTypes
import ru.telvoro.rmobile.viewmodels.payments.factory.PaymentsFactory

class PaymentStepFunction(val owner: OnlinePaymentPresenter, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        val t = value
        when (kind) {
            0 -> {
                // Example: emptyList() gives false, listOf(card) gives true, and null gives true.
                val list = t as List<*>?
                // Only a list that is present and empty marks the payment as unavailable
                owner.isAvailable = !(list != null && list.isEmpty())
                g_2.D(owner.loadingSubject)
                return Unit
            }
            1 -> {
                // Any item routed to this kind marks payment unavailable, whatever it holds.
                owner.isAvailable = false
                g_2.D(owner.loadingSubject)
                return Unit
            }
            2 -> {
                t as DataStreamNotification
                owner.processingError.handleError(t.sequence, t.message)
                return Unit
            }
            3 -> {
                t as PaymentOnlineTypes
                // The returned list is what kind 5 later pushes to productsSubject.
                return PaymentsFactory.fetchPaymentsWithDefault(owner.paymentsFactory, t.types, 2)
            }
            4 -> {
                t as BankEntity
                val bankId = t.bankId
                owner.a2AActions.confirmTransfer(owner.card.accountId, bankId, t.isSearchUsed)
                return Unit
            }
            5 -> {
                t as List<*>
                owner.productsSubject.onNext(t)
                return Unit
            }
            else -> {
                // Any kind not listed, such as 6, expects the request map and returns the cards
                // fetch that switchMap subscribes to.
                t as HashMap<*, *>
                return owner.dlPaymentCards.fetchPaymentCards(t)
            }
        }
    }
}
