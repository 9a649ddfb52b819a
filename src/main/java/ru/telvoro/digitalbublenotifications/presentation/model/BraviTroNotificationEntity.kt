/*
 * Notification display model whose nine fields are all nullable and default to null, so any subset
 * can be set at construction, and data-class equality compares every field.
 */
package ru.telvoro.digitalbublenotifications.presentation.model

import kotlinx.serialization.json.JsonObject

data class BraviTroNotificationEntity constructor(
    val id: String? = null,
    val title: String? = null,
    val isRead: Boolean? = null,
    val createdAt: String? = null,
    val cbdcEnvelope: String? = null,
    val template: String? = null,
    val templateVariables: JsonObject? = null,
    val freeFormMessage: String? = null,
    val descriptionText: String? = null,
)
