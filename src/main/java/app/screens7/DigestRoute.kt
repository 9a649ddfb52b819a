/*
 * Declares the digest destination, holding an entry point and a counter, serialized under the
 * fixed Route.Digest name and printed in the same short form.
 */
package app.screens7

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.privilege.presentation.navigation.Route

@Serializable
@SerialName("ru.telvoro.privilege.presentation.navigation.Route.Digest")
data class DigestRoute(val entryPoint: String, val counter: Int) : Route {
    override fun toString(): String = "Digest(entryPoint=$entryPoint, counter=$counter)"
}
