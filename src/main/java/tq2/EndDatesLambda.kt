/*
 * A suspend block that runs the credit card end-date lookup when selector is 0 and the loan lookup
 * for any other value.
 */
package tq2

import kotlinx.coroutines.CoroutineScope

class EndDatesLambda(
    private val selector: Int,
    private val impl: SyleFenInteractorImpl,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = when (selector) {
        0 -> impl.getCreditCardEndDates()
        else -> impl.getLoanEndDates()
    }
}
