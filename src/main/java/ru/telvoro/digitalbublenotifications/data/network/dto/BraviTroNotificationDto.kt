/*
 * Holds one notification decoded by kotlinx.serialization; every field is nullable and defaults to
 * null, so missing JSON keys decode to null.
 */
package ru.telvoro.digitalbublenotifications.data.network.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * templateVariables stays a raw JsonObject, so its keys are read where it is used.
 */
@Serializable
data class BraviTroNotificationDto(

    val id: String? = null,

    val title: String? = null,

    val isRead: Boolean? = null,

    val createdAt: String? = null,

    val cbdcEnvelope: String? = null,

    val template: String? = null,

    val templateVariables: JsonObject? = null,

    val freeFormMessage: String? = null,

    val message: String? = null,
)
