/*
 * Collects the owner's details state flow through a transforming collector whose downstream writes
 * each resulting account state into the owner's content state.
 */
package bravitro.selling.viewmodel

import profile.viewmodel.TransformingFlowCollector

internal class AccountStateObserverLambda(
    private val owner: SellingViewModel
) {
    suspend fun execute() {
        owner.detailsActions.detailsState
            .collect(collector = TransformingFlowCollector(
                downstream = AccountStateCollector(
                    owner = owner
                ),
                index = 19
            ))
    }
}
