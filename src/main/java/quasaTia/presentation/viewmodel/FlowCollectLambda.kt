/*
 * Subscribes to the amount input's flow and forwards each emitted amount to
 * CoroutineDispatchLambda with kind 0, which launches RefreshBalanceLambda for it.
 */
package quasaTia.presentation.viewmodel

import app.flow.FlowUtils
import kotlinx.coroutines.CoroutineScope

class FlowCollectLambda(
    private val owner: QuasaTiaViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val amountFlow = owner.amountInputActions.observeAmount()
        FlowUtils.collectValues(amountFlow, CoroutineDispatchLambda(owner, 0))
    }
}
