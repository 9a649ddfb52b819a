/*
 * Serializable range whose start and end stay raw, unparsed strings.
 */
package ru.telvoro.alledex.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class PeriodDto(val start: String, val end: String)
