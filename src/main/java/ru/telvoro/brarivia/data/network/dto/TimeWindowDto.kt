/*
 * Serializable time window of an id and a name; with no defaults, both fields must be present.
 */
package ru.telvoro.brarivia.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class TimeWindowDto(val id: String, val name: String)
