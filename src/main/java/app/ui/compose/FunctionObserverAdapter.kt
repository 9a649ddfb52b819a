/*
 * Lets any of several one-argument function types act as an androidx Observer. Each constructor
 * stores its delegate and records a kind, onChanged forwards every emitted value to the delegate,
 * and getFunctionDelegate hands the delegate back typed by that kind. equals and hashCode are
 * built on getFunctionDelegate, so two adapters around equal delegates count as the same observer.
 * This matters wherever observers are looked up by equality, such as when one is removed from
 * LiveData.
 */
package app.ui.compose

import androidx.lifecycle.Observer
import app.analytics6.PortfolioReferenceAdapter
import app.animation7.SwitchLambda
import app.bottomsheet.EventDispatchReference
import app.compose.wrappers2.ViewEventMapper
import app.coroutines2.FunctionRefAdapter
import app.creditcard.detail.ActionDispatcher
import app.milarel.ui.EsiaStateHandler
import app.milarel.ui.TermSelectionCallback
import app.dispatch7.EventRouterFunction
import app.function.dispatch.DispatchFunctionReference
import app.vellelin.DispatchLambda
import app.otp.continuations.StateForwarder
import app.privilege.adapters.FunctionReferenceAdapter
import app.transaction.DispatchFunction
import app.autotest.network.RestApiFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import mortgage.directory.DirectoryFragmentCallback

class FunctionObserverAdapter : Observer<Any?>, FunctionAdapter {
    // Tells which constructor created this adapter and so which function type the delegate holds
    val kind: Int
    /**
     * Stored as Function1 so onChanged can call it without checking kind; every constructor
     * parameter type must therefore be a one-argument function, or the cast in onChanged fails.
     */
    val delegate: Function1<*, *>

    constructor(delegate: ActionInvoker) {
        this.kind = 0
        this.delegate = delegate
    }

    constructor(delegate: ViewEventMapper) {
        this.kind = 1
        this.delegate = delegate
    }

    constructor(delegate: EventDispatchReference) {
        this.kind = 2
        this.delegate = delegate
    }

    constructor(delegate: FunctionRefAdapter) {
        this.kind = 3
        this.delegate = delegate
    }

    constructor(delegate: FunctionReferenceAdapter) {
        this.kind = 4
        this.delegate = delegate
    }

    constructor(delegate: FunctionReferenceAdapter, delegate2: Byte) {
        this.kind = 5
        this.delegate = delegate
    }

    constructor(delegate: PortfolioReferenceAdapter) {
        this.kind = 6
        this.delegate = delegate
    }

    constructor(delegate: StateForwarder) {
        this.kind = 7
        this.delegate = delegate
    }

    constructor(delegate: EsiaStateHandler) {
        this.kind = 8
        this.delegate = delegate
    }

    constructor(delegate: ActionDispatcher) {
        this.kind = 9
        this.delegate = delegate
    }

    constructor(delegate: TermSelectionCallback) {
        this.kind = 10
        this.delegate = delegate
    }

    constructor(delegate: DispatchFunctionReference) {
        this.kind = 11
        this.delegate = delegate
    }

    constructor(delegate: DispatchFunction) {
        this.kind = 12
        this.delegate = delegate
    }

    constructor(delegate: SwitchLambda) {
        this.kind = 13
        this.delegate = delegate
    }

    constructor(delegate: EventRouterFunction) {
        this.kind = 14
        this.delegate = delegate
    }

    constructor(delegate: DispatchLambda) {
        this.kind = 15
        this.delegate = delegate
    }

    constructor(delegate: RestApiFunctionReference) {
        this.kind = 16
        this.delegate = delegate
    }

    constructor(delegate: DirectoryFragmentCallback) {
        this.kind = 17
        this.delegate = delegate
    }

    /**
     * For every kind except 16 the delegate itself is returned; the cast cannot fail, since kind
     * was set by the constructor that received that exact type.
     */
    override fun getFunctionDelegate(): Function<*> = when (this.kind) {
            0 -> this.delegate as ActionInvoker
            1 -> this.delegate as ViewEventMapper
            2 -> this.delegate as EventDispatchReference
            3 -> this.delegate as FunctionRefAdapter
            4 -> this.delegate as FunctionReferenceAdapter
            5 -> this.delegate as FunctionReferenceAdapter
            6 -> this.delegate as PortfolioReferenceAdapter
            7 -> this.delegate as StateForwarder
            8 -> this.delegate as EsiaStateHandler
            9 -> this.delegate as ActionDispatcher
            10 -> this.delegate as TermSelectionCallback
            11 -> this.delegate as DispatchFunctionReference
            12 -> this.delegate as DispatchFunction
            13 -> this.delegate as SwitchLambda
            14 -> this.delegate as EventRouterFunction
            15 -> this.delegate as DispatchLambda
            // A new FunctionReferenceImpl is built on each call, pointing at the delegate's
            // invoke, so for this kind equality and hash come from that reference object's own
            // equals and hashCode rather than from the delegate instance directly.
            16 -> FunctionReferenceImpl(1, this.delegate as RestApiFunctionReference, Function1::class.java, "invoke", "invoke(Ljava/lang/Object;)Ljava/lang/Object;", 0)
            else -> this.delegate as DirectoryFragmentCallback
        }

    override fun onChanged(t: Any?) {
        @Suppress("UNCHECKED_CAST")
        val function1 = this.delegate as Function1<Any?, Any?>
        // The delegate's return value is discarded, and kind plays no part here.
        function1.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        // An equal object must be both an Observer and a FunctionAdapter; a plain Observer lambda
        // wrapping the same delegate never compares equal.
        return (other is Observer<*>) && (other is FunctionAdapter) && functionDelegate == other.functionDelegate
    }

    /**
     * Hashing the same function delegate that equals compares keeps equal adapters in the same
     * hash bucket.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
