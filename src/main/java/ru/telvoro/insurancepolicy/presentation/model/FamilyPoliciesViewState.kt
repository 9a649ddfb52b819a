/*
 * Models the family-policies screen as exactly one of three states: Loading, Error, or Content,
 * which carries the policies and an optional id that is null by default.
 */
package ru.telvoro.insurancepolicy.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed class FamilyPoliciesViewState: CoreViewState {

    data object Loading : FamilyPoliciesViewState()
    data class Content(
        val policies: List<FamilyPolicyModel>,
        val policyIdToRemove: Long? = null
    ) : FamilyPoliciesViewState()

    data object Error : FamilyPoliciesViewState()
}
