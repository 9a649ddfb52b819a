/*
 * Holds a serializable response made of a list of ActiveMeetingEntity items plus message and phone
 * strings.
 */
package ru.telvoro.lansaria.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.lansaria.domain.entity.ActiveMeetingEntity

@Serializable
internal data class ActiveMeetingResponseDto(
    val requests: List<ActiveMeetingEntity>,
    val message: String,
    val phone: String
)
