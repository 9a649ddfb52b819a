/*
 * Holds one workplace record as a serializable value where only type is required and every other
 * field defaults to null.
 */
package ru.telvoro.teldedex.domain.entity

import kotlinx.serialization.Serializable

/**
 * When decoding with kotlinx.serialization, input may omit any defaulted field, but input without
 * type fails to decode.
 */
@Serializable
data class WorkPlacesEntity(
    val type: String,
    val name: String? = null,
    val inn: String? = null,
    val opfCode: String? = null,
    val industryId: String? = null,
    val employeeNumberId: String? = null,
    val startDate: String? = null,
    val monthlyIncome: Double? = null,
    val phoneNumber: String? = null,
    val positionId: String? = null,
    val fullAddress: String? = null,
    val isBusinessOwner: Boolean? = null,
    val registrationDate: String? = null,
    val ogrn: String? = null,
    val kpp: String? = null
)
