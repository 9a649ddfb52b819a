/*
 * Holds a client's personal, contact, passport and employment details as an immutable value that
 * kotlinx.serialization can encode and decode.
 */
package ru.telvoro.teldedex.domain.entity

import kotlinx.serialization.Serializable

/**
 * Under the default decoding settings, properties with defaults may be omitted, while workPlaces,
 * maritalStatus and childrenCount must appear even though they accept null.
 */
@Serializable
data class ClientEntity(
    val firstName: String,
    val patronymic: String? = null,
    val secondName: String,
    val phoneNumber: String,
    val passport: PassportEntity,
    val workPlaces: List<WorkPlacesEntity>?,
    val maritalStatus: String?,
    val childrenCount: String?,
    val registrationAddress: String,
    val spouseIncome: Int? = null,
    val email: String? = null,
    val category: Int? = null,
    val birthPlace: String? = null,
    val branchCode: Int? = null
)
