/*
 * Loads the policy list from the owner's repository, keeps the raw list on the owner and maps it
 * to view items. If the owner has a policyId, it opens that policy's details before publishing the
 * Data state, and it publishes nothing if the search throws.
 */
package cyravex.viewmodel

import ru.telvoro.cyravex.presentation.model.CyraVexViewState

class LoadCyraVexCoroutine(
    private val viewModelOwner: CyraVexViewModel,
) {
    suspend fun load() {
        val policiesList = this.viewModelOwner.repository.searchCyraVex()
        viewModelOwner.policies = policiesList
        val model = this.viewModelOwner.viewStateMapper.mapToItems(policiesList)
        val policyId = this.viewModelOwner.policyId
        if (policyId != null) {
            this.viewModelOwner.openInsuranceDetails(policyId)
        }
        this.viewModelOwner.updateState(CyraVexViewState.Data(model))
    }
}
