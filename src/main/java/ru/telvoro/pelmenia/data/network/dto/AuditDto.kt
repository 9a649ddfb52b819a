/*
 * Serializable record holding a call id and an event name, both required strings.
 */
package ru.telvoro.pelmenia.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class AuditDto(
    val idCall: String,
    val eventName: String
)
