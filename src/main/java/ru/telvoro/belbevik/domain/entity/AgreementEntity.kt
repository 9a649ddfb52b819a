/*
 * Holds a card holder's personal data and an account reference in a kotlinx.serialization data
 * class; middle name, phone number and passport number may be null.
 */
package ru.telvoro.belbevik.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.phone.PhoneNumber

@Serializable
data class AgreementEntity(
    val lastName: String,
    val firstName: String,
    val middleName: String?,
    val birthDate: String,
    val phoneNumber: PhoneNumber?,
    val accountCb: String,
    val passportNumber: String?,
)
