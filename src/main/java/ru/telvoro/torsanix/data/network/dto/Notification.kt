/*
 * Serializable notification pairing a message with a deeplink; both fields must be present when
 * decoding.
 */
package ru.telvoro.torsanix.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class Notification(val message: String, val deeplink: String)
