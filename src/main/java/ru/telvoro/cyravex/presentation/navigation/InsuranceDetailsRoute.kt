/*
 * Serializable navigation route that opens the details of one insurance policy, carrying the
 * caller's entry point and the whole policy entity.
 */
package ru.telvoro.cyravex.presentation.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.cyravex.domain.entity.InsurancePolicyEntity
import ru.telvoro.cyravex.presentation.navigation.Route

/**
 * The explicit serial name ties the encoded route to this string rather than to the class name.
 */
@Serializable
@SerialName("ru.telvoro.cyravex.presentation.navigation.Route.InsuranceDetails")
internal data class InsuranceDetailsRoute(
    val entryPoint: String,
    val insurance: InsurancePolicyEntity
) : Route {
    override fun toString(): String = "InsuranceDetails(entryPoint=$entryPoint, insurance=$insurance)"
}
