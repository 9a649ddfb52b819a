/*
 * Immutable form data holding the legal and real address fields. By default the form starts
 * invalid, with the same-address option on and no co-borrower description.
 */
package ru.telvoro.sybeza.presentation.model.personaldata.address

import ru.telvoro.sybeza.presentation.model.personaldata.common.PersonalDataFieldValue

data class AddressDataModel(
    val legalAddress: PersonalDataFieldValue = PersonalDataFieldValue(),
    val realAddress: PersonalDataFieldValue = PersonalDataFieldValue(),
    val isFormValid: Boolean = false,
    val isSameAddress: Boolean = true,
    val coBorrowerDescription: String? = null,
)
