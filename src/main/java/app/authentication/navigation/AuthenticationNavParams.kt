/*
 * Holds an optional list of chain steps for the authentication routes, serializable by kotlinx and
 * by Java.
 */
package app.authentication.navigation

import kotlinx.serialization.Serializable
import ru.telvoro.authentication.domain.entity.ChainStep

@Serializable
data class AuthenticationNavParams(
    val optionalSteps: List<ChainStep>? = null
): java.io.Serializable
