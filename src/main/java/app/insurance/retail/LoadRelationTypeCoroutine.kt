/*
 * Chooses the form's opening step from the number of family policies, presetting the relation when
 * no choice is needed.
 */
package app.insurance.retail

import ru.telvoro.insurancepolicy.domain.entity.RelationType
import ru.telvoro.insurancepolicy.presentation.model.PolicyFormViewState.ScreenState

suspend fun PolicyFormViewModel.loadRelationType() {
    hasRelationStep = insurancePolicyRepository.loadFamilyPolicies().size > 1
    if (hasRelationStep) {
        showScreen(ScreenState.RelationTypeState, true)
    } else {
        // With zero or one family policy there is nothing to pick, so spouse is assumed and the
        // relation screen is skipped.
        relationType = RelationType.SPOUSE
        showScreen(ScreenState.GenderState(forward = true), true)
    }
}
