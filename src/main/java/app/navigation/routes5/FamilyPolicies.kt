/*
 * Navigation route to the family policies screen, carrying the entry point as a string.
 */
package app.navigation.routes5

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.fenvero.presentation.navigation.Route

/**
 * Encoded under the serial name below, not under this package's class name.
 */
@Serializable
@SerialName("ru.telvoro.fenvero.presentation.navigation.Route.FamilyPolicies")
data class FamilyPolicies(
    val entryPoint: String,
) : Route {
    /**
     * Shortened form without the package prefix.
     */
    override fun toString(): String = "FamilyPolicies(entryPoint=$entryPoint)"
}
