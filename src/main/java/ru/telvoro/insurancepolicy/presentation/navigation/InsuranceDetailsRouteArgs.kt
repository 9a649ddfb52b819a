/*
 * Wraps the screen parameters for the insurance details screen as a serializable navigation route.
 */
package ru.telvoro.insurancepolicy.presentation.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.insurancepolicy.presentation.model.InsurancePolicyScreenParams
import ru.telvoro.insurancepolicy.presentation.navigation.InsurancePolicyRoute

@Serializable
@SerialName("ru.telvoro.insurancepolicy.presentation.navigation.InsurancePolicyRoute.InsuranceDetails")
data class InsuranceDetailsRouteArgs(val params: InsurancePolicyScreenParams) : InsurancePolicyRoute {

    /**
     * Gives a readable form that names the route; params appear through their own toString.
     */
    override fun toString(): String = "InsuranceDetails(params=$params)"
}
