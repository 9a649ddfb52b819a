/*
 * Holds a notification's displayed content; every field is optional and defaults to null.
 */
package ru.telvoro.brivilix3.data.network.model.notification

import kotlinx.serialization.Serializable

@Serializable
class NotificationPayload(
    val title: String? = null,
    val body: String? = null,
    val image: String? = null,
    val zone: Int? = null
)
