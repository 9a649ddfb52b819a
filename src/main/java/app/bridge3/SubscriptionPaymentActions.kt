/*
 * Handles both A3Actions callbacks by opening an A3 payment with source "subscription". A tab
 * choice starts a new payment for that tab index, and an account choice pays the given invoice
 * from that account index. The A3 API is cast to DependencyBridge on every call, so any other
 * implementation throws ClassCastException.
 */
package app.bridge3

import ru.telvoro.a3payment.presentation.model.A3ParamsEntity
import ru.telvoro.accruals.A3Actions
import app.bridge4.DependencyBridge

class SubscriptionPaymentActions : A3Actions {
    override fun onTabSelected(tabIndex: Int) {
        val params = A3ParamsEntity(
            paymentSource = A3ParamsEntity.PaymentSource.NewPayment(tabIndex),
            source = "subscription",
        )
        (AppDependencies9.getA3Api() as DependencyBridge).openA3Payment(params)
    }

    override fun onAccountSelected(accountIndex: Int, invoiceId: String) {
        val params = A3ParamsEntity(
            paymentSource = A3ParamsEntity.PaymentSource.ByInvoice(accountIndex, invoiceId),
            source = "subscription",
        )
        (AppDependencies9.getA3Api() as DependencyBridge).openA3Payment(params)
    }
}
