/*
 * Serializable wrapper whose notification decodes as null when the field is absent.
 */
package ru.telvoro.torsanix.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class DocumentsToSignMessageDto(
    val notification: Notification? = null
)
