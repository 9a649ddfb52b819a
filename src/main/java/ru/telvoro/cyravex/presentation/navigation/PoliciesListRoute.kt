/*
 * Serializable navigation route to the insurance policies list, carrying the entry point and an
 * optional product GUID that defaults to null.
 */
package ru.telvoro.cyravex.presentation.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.cyravex.presentation.navigation.Route

@Serializable
@SerialName("ru.telvoro.cyravex.presentation.navigation.Route.PoliciesList")
internal data class PoliciesListRoute(
    val entryPoint: String,
    val productGuid: String? = null
) : Route {
    override fun toString(): String = "PoliciesList(entryPoint=$entryPoint, productGuid=$productGuid)"
}
