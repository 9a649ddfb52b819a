/*
 * Presenter shell for online payment that holds a router, one subject and a last-request time, and
 * starts no subscriptions.
 */
package app.payment

import app.operations.CardActionsRouter
import galvevia.presenter.CreditCardProductPresenterBase
import kotlin.text.g_2
import lp.d_2
import to.a_2

class OnlinePaymentBasePresenter(val router: CardActionsRouter) :
    CreditCardProductPresenterBase(3, false) {
    val subject: d_2 = g_2.s("create(...)")

    var lastRequestTime: Long = 0L

    override fun startSubscriptions(compositeDisposable: a_2) {
    }
}
