/*
 * Suspend function object that runs one repository fetch for the interactor's async calls: mode 0
 * fetches rates, any other value fetches currencies.
 */
package cashorder.interactor

import kotlinx.coroutines.CoroutineScope

internal class RepositoryCallLambda(
    @JvmField
    val interactor: CashOrderInteractorImpl,
    @JvmField
    val mode: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return if (mode == 0) {
            interactor.repository.fetchRates()
        } else {
            interactor.repository.fetchCurrencies()
        }
    }
}
