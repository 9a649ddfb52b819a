/*
 * Lists the actions the family-policies view emits: reissue and delete carry a Long id, policy
 * click carries a URL, and rollback, back, reload, create and message-shown are argument-free
 * singletons.
 */
package ru.telvoro.insurancepolicy.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface FamilyPoliciesViewEvent : CoreViewEvent {
    data class ReissueClick(val id: Long) : FamilyPoliciesViewEvent

    data class DeletePolicy(val id: Long) : FamilyPoliciesViewEvent

    data object RollbackDeletePolicy : FamilyPoliciesViewEvent

    data object BackClick : FamilyPoliciesViewEvent

    data object ReloadClick : FamilyPoliciesViewEvent

    data object CreatePolicyClick : FamilyPoliciesViewEvent

    data class PolicyClick(val url: String) : FamilyPoliciesViewEvent

    data object RemovePolicyMessageShown : FamilyPoliciesViewEvent
}
