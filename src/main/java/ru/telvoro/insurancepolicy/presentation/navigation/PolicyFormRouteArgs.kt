/*
 * Carries the arguments for the policy form screen: the family policies fields plus
 * hasFamilyPolicies.
 */
package ru.telvoro.insurancepolicy.presentation.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.insurancepolicy.presentation.navigation.FamilyPoliciesRoute

/**
 * The distinct serial name within FamilyPoliciesRoute lets encoded routes tell this form apart
 * from FamilyPolicies.
 */
@Serializable
@SerialName("ru.telvoro.insurancepolicy.presentation.navigation.FamilyPoliciesRoute.PolicyForm")
data class PolicyFormRouteArgs(
    val entryPoint: String,
    val isPremium: Boolean,
    val policyId: Int?,
    val hasFamilyPolicies: Boolean
) : FamilyPoliciesRoute {

    override fun toString(): String =
        "PolicyForm(entryPoint=$entryPoint, isPremium=$isPremium, policyId=$policyId, hasFamilyPolicies=$hasFamilyPolicies)"
}
