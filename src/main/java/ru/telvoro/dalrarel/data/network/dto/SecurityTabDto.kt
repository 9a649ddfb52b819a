/*
 * Serializable security tab type, which defaults to UNKNOWN when the field is absent from the
 * input.
 */
package ru.telvoro.dalrarel.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.elrarix.domain.entity.SecurityDetailsTabType

@Serializable
data class SecurityTabDto(
    val type: SecurityDetailsTabType = SecurityDetailsTabType.UNKNOWN,
)
