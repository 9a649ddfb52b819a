/*
 * Carries a client's name, contacts, passport details and registration address as one immutable
 * value with a validity flag.
 */
package ru.telvoro.teldedex.presentation.model

import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.businessmodel.phone.PhoneNumber

/**
 * isValid is set by the caller and is not computed from the other fields; only patronymic may be
 * omitted.
 */
data class ClientDataModel(
    val firstName: String?,
    val secondName: String?,
    val patronymic: String? = null,
    val email: String?,
    val contactPhone: PhoneNumber?,
    val passportNumber: String?,
    val passportIssueDate: String?,
    val passportIssuerCode: String?,
    val passportIssuerPlace: String?,
    val registrationAddress: Dadata.Address?,
    val initialAddress: String?,
    val fio: String?,
    val isValid: Boolean,
)
