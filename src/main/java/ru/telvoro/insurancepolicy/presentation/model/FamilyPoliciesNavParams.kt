/*
 * Defines navigation arguments for two screens; both carry entry point, premium flag and nullable
 * Int policy id, and PolicyForm adds hasFamilyPolicies.
 */
package ru.telvoro.insurancepolicy.presentation.model

public sealed interface FamilyPoliciesNavParams {
    public data class PolicyForm(
        val entryPoint: String,
        val isPremium: Boolean,
        val policyId: Int?,
        val hasFamilyPolicies: Boolean,
    ) : FamilyPoliciesNavParams

    public data class FamilyPolicies(
        val entryPoint: String,
        val isPremium: Boolean,
        val policyId: Int?,
    ) : FamilyPoliciesNavParams
}
