/*
 * Collects the owner's amount input flow and hands each value to a dispatch action bound to the
 * owner.
 */
package bravitro.selling.viewmodel

import quasaTia.presentation.viewmodel.CoroutineDispatchLambda
import app.flow.FlowUtils

internal class AmountFlowLambda(
    private val owner: SellingViewModel
) {
    suspend fun execute() {
        FlowUtils.collectWith(
            flow = owner.amountInputActions.observeAmount(),
            action = CoroutineDispatchLambda(owner, null, 1)
        )
    }
}
