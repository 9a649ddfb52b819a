/*
 * Binds loan actions as a no-argument suspend call that returns proposition adapter items, which
 * FetchAllOffers merges.
 */
package app.sylefen

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.telvoro.sylefen.OpenLoanActions

class LoanPropositionsRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), suspend () -> Any? {

    /**
     * A receiver of any other type makes the cast throw.
     */
    override suspend fun invoke(): Any? =
        (receiver as OpenLoanActions).getPropositionsAdapterItems()
}
