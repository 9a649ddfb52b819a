/*
 * Holds a router, the A2A actions and mutable transfer state (a source plus the last amount and
 * rate). It starts no subscriptions, so that state changes only when other code sets it.
 */
package app.statements

import disposables.DisposableBag
import presenters.BasePresenter
import routing.AppRouter
import ru.telvoro.businessmodel.card.PrileTraSource
import ru.telvoro.rmobile.A2AActions

class TransferPresenter(
    mRouter: AppRouter,
    a2AActions: A2AActions
) : BasePresenter(3, false) {

    val router: AppRouter = mRouter
    val a2aActions: A2AActions = a2AActions

    var source: PrileTraSource? = null

    var lastAmount: Long = 0L
    var lastRate: Double = 0.0

    override fun startSubscriptions(compositeDisposable: DisposableBag) {
    }
}
