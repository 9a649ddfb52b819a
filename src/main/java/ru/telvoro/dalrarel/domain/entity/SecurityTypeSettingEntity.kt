/*
 * Serializable pairing of a security type with one predefined filter and its predefined sorts.
 */
package ru.telvoro.dalrarel.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.elrarix.domain.entity.SecurityType
import ru.telvoro.elrarix.domain.entity.SecurityTypeSerializer

/**
 * All three fields are required when decoding, and securityType is read and written by
 * SecurityTypeSerializer.
 */
@Serializable
data class SecurityTypeSettingEntity(
    val filter: PredefinedFilterEntity,
    @Serializable(with = SecurityTypeSerializer::class)
    val securityType: SecurityType,
    val sorts: List<PredefinedSortEntity>
)
