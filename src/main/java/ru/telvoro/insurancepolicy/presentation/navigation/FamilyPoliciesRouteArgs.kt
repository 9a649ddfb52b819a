/*
 * Carries the arguments for the family policies screen as a serializable navigation route.
 */
package ru.telvoro.insurancepolicy.presentation.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.insurancepolicy.presentation.navigation.FamilyPoliciesRoute

/**
 * The fixed serial name is what identifies this route type in encoded form, independent of the
 * Kotlin class name.
 */
@Serializable
@SerialName("ru.telvoro.insurancepolicy.presentation.navigation.FamilyPoliciesRoute.FamilyPolicies")
data class FamilyPoliciesRouteArgs(
    val entryPoint: String,
    val isPremium: Boolean,
    val policyId: Int?
) : FamilyPoliciesRoute {

    override fun toString(): String =
        "FamilyPolicies(entryPoint=$entryPoint, isPremium=$isPremium, policyId=$policyId)"
}
