/*
 * Holds a serialized response with a list of application status results and an optional, nullable
 * message.
 */
package ru.telvoro.talsara.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.talsara.domain.entity.ApplicationStatusResultEntity

@Serializable
data class ApplicationStatusResponseDto(
    val requests: List<ApplicationStatusResultEntity>,
    val message: String?
)
