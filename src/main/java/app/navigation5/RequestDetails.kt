/*
 * Serializable holder for a single operation identifier string.
 */
package app.navigation5

import kotlinx.serialization.Serializable

@Serializable
data class RequestDetails(
    val operationId: String
)
