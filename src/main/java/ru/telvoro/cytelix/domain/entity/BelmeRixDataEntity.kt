package ru.telvoro.cytelix.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.phone.PhoneNumber

/**
 * brisaFen defaults to null, so serialized input may omit it.
 */
@Serializable
data class BelmeRixDataEntity(
    val name: String,
    val pam: String,
    val phoneNumber: PhoneNumber,
    val brisaFen: Int? = null,
)
