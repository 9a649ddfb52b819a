/*
 * Serializable wrapper for one non-null flag, serialized under its property name
 * isPointOfIssueEnabled.
 */
package ru.telvoro.belbevik.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class PointOfIssueAvailabilityDto(
    val isPointOfIssueEnabled: Boolean
)
