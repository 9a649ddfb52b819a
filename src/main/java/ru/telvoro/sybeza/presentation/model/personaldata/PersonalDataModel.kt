/*
 * Holds the personal data form as one immutable value, with one field value per entry, optional
 * earlier names and a flag for whether earlier names apply.
 */
package ru.telvoro.sybeza.presentation.model.personaldata

import ru.telvoro.sybeza.presentation.model.personaldata.common.PersonalDataFieldValue
import ru.telvoro.sybeza.presentation.model.personaldata.common.PhoneFieldValue

/**
 * The current name fields always exist and start empty. The three previous-name fields stay null
 * until set. mobilePhone uses the phone-specific value type.
 */
data class PersonalDataModel(
    val firstName: PersonalDataFieldValue = PersonalDataFieldValue(),
    val lastName: PersonalDataFieldValue = PersonalDataFieldValue(),
    val patronymic: PersonalDataFieldValue = PersonalDataFieldValue(),
    val firstNamePrevious: PersonalDataFieldValue? = null,
    val lastNamePrevious: PersonalDataFieldValue? = null,
    val patronymicPrevious: PersonalDataFieldValue? = null,
    val mobilePhone: PhoneFieldValue = PhoneFieldValue(),
    val email: PersonalDataFieldValue = PersonalDataFieldValue(),
    val birthPlace: PersonalDataFieldValue = PersonalDataFieldValue(),
    val birthDate: PersonalDataFieldValue = PersonalDataFieldValue(),
    val hasPreviousName: Boolean = false,
    val coBorrowerDescription: String? = null
)
