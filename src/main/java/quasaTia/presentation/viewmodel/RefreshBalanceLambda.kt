/*
 * Handles a new amount by closing the current route through the router, then resetting the input
 * when the amount is not positive.
 */
package quasaTia.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope

class RefreshBalanceLambda(
    private val owner: QuasaTiaViewModel,
    private val amount: Double
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.router.close()
        // For example, 0.0 or -5.0 reset the amount, while 0.01 leaves it as entered.
        if (amount <= 0.0) {
            owner.amountInputActions.resetAmount()
        }
    }
}
