/*
 * Base presenter that keeps a nullable subscriptions bag and ties its lifetime to presenter calls.
 * The one-argument constructor creates the bag at once, and the two-argument one leaves it null.
 * start creates a bag only if none exists, then calls startSubscriptions. recreateSubscriptions
 * always drops the current bag before building a new one for attachSubscriptions. onStop,
 * clearDisposables and releaseDisposables call d() on the bag and set it to null.
 */
package galvevia.presenter

import app.logging2.LogBroadcaster
import io.reactivex.disposables.Disposable
import ru.telvoro.zenmetra.mvp.CorePresenter
import ru.telvoro.galvevia.presentation.presenter.BasePresenter
import scheduler.b
import to.a_2
import app.ui.compose19.c_2
import io.reactivex.Observable

abstract class CreditCardProductPresenterBase : BasePresenter, CorePresenter {
    /**
     * Chooses detachView behaviour: 0 checks the bag's p flag before calling d(), and any other
     * value calls d() unconditionally.
     */
    val mode: Int
    var subscriptions: a_2? = null

    // Leaves the subscriptions unset until start() or recreateSubscriptions() is called.
    @Suppress("UNUSED_PARAMETER")
    constructor(mode: Int, withoutSubscriptions: Boolean) {
        this.mode = mode
    }

    constructor(mode: Int) {
        this.mode = mode
        subscriptions = a_2(0)
    }

    abstract fun attachSubscriptions(subscriptions: a_2)

    abstract fun startSubscriptions(subscriptions: a_2)

    /**
     * Requires a non-null bag, because the !! operator throws NullPointerException once onStop or
     * clearDisposables has set it to null.
     */
    override fun detachView() {
        if (mode == 0) {
            if (!subscriptions!!.p) {
                subscriptions!!.d()
            }
        } else {
            subscriptions!!.d()
        }
    }

    /**
     * Ignored when no bag is set.
     */
    fun addDisposable(disposable: Disposable) {
        subscriptions?.c(disposable)
    }

    fun recreateSubscriptions() {
        clearDisposables()
        val bag = a_2(0)
        subscriptions = bag
        attachSubscriptions(bag)
    }

    fun onStop() {
        LogBroadcaster.w()
        if (subscriptions != null) {
            LogBroadcaster.logWarn()
            releaseDisposables()
        }
    }

    fun start() {
        LogBroadcaster.w()
        // Returns early while a bag exists, so a second start call does not run startSubscriptions
        // again.
        if (subscriptions != null) return
        val bag = a_2(0)
        subscriptions = bag
        startSubscriptions(bag)
    }

    fun clearDisposables() {
        subscriptions?.d()
        subscriptions = null
    }

    fun releaseDisposables() {
        LogBroadcaster.w()
        subscriptions?.d()
        subscriptions = null
    }

    /**
     * Delivers items on the scheduler returned by b.a(). The disposable is passed to c_2.n with
     * whatever bag is set at subscribe time.
     */
    fun <T> Observable<T>.observe(onNext: (T) -> Unit) {
        val disposable = observeOn(b.a()).subscribe {
            onNext.invoke(it)
        }
        c_2.n(disposable, subscriptions)
    }
}
