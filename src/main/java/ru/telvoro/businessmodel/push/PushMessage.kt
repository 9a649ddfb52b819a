/*
 * Holds an incoming push: an optional sender, optional notification text and a required string
 * data map.
 */
package ru.telvoro.businessmodel.push

data class PushMessage(
    val from: String? = null,
    val notification: Notification? = null,
    val data: Map<String, String>
) {
    data class Notification(
        val title: String? = null,
        val body: String? = null
    )
}
