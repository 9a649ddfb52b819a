/*
 * Serializable status reply in which status may be null, while cnum and phone must be present.
 */
package ru.telvoro.selfemployed.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class SelfEmployedStatusDto(val cnum: String, val status: SelfEmployedTypeStatusDto?, val phone: String)
