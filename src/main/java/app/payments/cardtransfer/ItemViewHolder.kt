/*
 * Wraps a payment type row and, on click, sends the item last bound to it through the shared click
 * subject.
 */
package app.payments.cardtransfer

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import events.EventSubject
import ru.telvoro.rmobile.pojo.obj.payment.PaymentTypeItem
import ru.telvoro.uiext.setOnClickHandler

class ItemViewHolder(
    val adapter: PaymentTypeAdapter,
    val view: View,
    private val clickSubject: EventSubject<PaymentTypeItem>
) : RecyclerView.ViewHolder(view) {

    init {
        view.setOnClickHandler {
            clickSubject.onNext(paymentTypeItem)
        }
    }

    /**
     * Set by the adapter in onBindViewHolder; a click before the first bind would read an unset
     * lateinit and throw.
     */
    lateinit var paymentTypeItem: PaymentTypeItem
}
