/*
 * Carries a digest widget's title, subtitle and update flag as a serializable record.
 */
package ru.telvoro.privilege.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class DigestWidgetEntity(
    val title: String,
    val subtitle: String,
    val hasUpdates: Boolean,
)
