/*
 * Holds the passport form as one immutable value: each field's text and error, whether the whole
 * form passes, and an optional co-borrower description.
 */
package ru.telvoro.sybeza.presentation.model.personaldata.passport

import ru.telvoro.sybeza.presentation.model.personaldata.common.PersonalDataFieldValue

data class PassportDataModel(
    val passportNumber: PersonalDataFieldValue = PersonalDataFieldValue(),
    val passportDate: PersonalDataFieldValue = PersonalDataFieldValue(),
    val passportIssuerCode: PersonalDataFieldValue = PersonalDataFieldValue(),
    val passportIssuer: PersonalDataFieldValue = PersonalDataFieldValue(),
    val isFormValid: Boolean = false,
    val coBorrowerDescription: String? = null
)
