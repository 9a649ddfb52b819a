/*
 * Holds a client's passport fields, registration address, names and phone, all nullable and
 * defaulting to null, so a partly filled client can be built and checked later.
 */
package ru.telvoro.sylefen.presentation.model

import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.businessmodel.phone.PhoneNumber

data class ClientModel(
    val passportNumber: String? = null,
    val passportIssuePlace: String? = null,
    val passportIssueDate: String? = null,
    val passportIssueCode: String? = null,
    val registrationAddress: String? = null,
    val regDadataAddress: Dadata.Address? = null,
    val name: String? = null,
    val middleName: String? = null,
    val lastName: String? = null,
    val phone: PhoneNumber? = null
)
