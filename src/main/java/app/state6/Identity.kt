/*
 * Holds nullable user and device ids plus user properties, compared by value.
 */
package app.state6

data class Identity(
    val userId: String?,
    val deviceId: String?,
    val userProperties: Map<*, *>
)
