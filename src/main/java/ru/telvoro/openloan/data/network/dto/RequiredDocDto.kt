/*
 * Serializable record of a required document: a nullable title plus an optional list of subtitle
 * strings.
 */
package ru.telvoro.openloan.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class RequiredDocDto(
    val subtitle: List<String>?,
    val title: String?
)
