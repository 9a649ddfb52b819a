/*
 * Keeps the suspended state of CardDetailsViewModel.handleCashbackState between suspensions. On
 * resumption, invokeSuspend stores the result, sets the top bit of label and re-enters that
 * function with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package carddetails

import kotlin.coroutines.jvm.internal.ContinuationImpl
import ru.telvoro.businessmodel.card.Card

/** Continuation of [CardDetailsViewModel.handleCashbackState]. */
internal class StateContinuation(
    private val owner: CardDetailsViewModel,
    delegate: ContinuationImpl
) : ContinuationImpl(delegate) {
    var result: Result<Any?> = Result.success(null)
    var state: Any? = null
    var label = 0
    var card: Card? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return CardDetailsViewModel.handleCashbackState(owner, null, null, this)
    }
}
