/*
 * Maps each field type to its slot in PersonalDataModel, so callers can read and replace fields
 * through one type key. getFieldByType reads a value. updateField returns a new model with one
 * field replaced via copy and leaves the receiver unchanged.
 */
package ru.telvoro.sybeza.presentation.model.personaldata

import ru.telvoro.sybeza.presentation.model.personaldata.common.PersonalDataFieldValue
import ru.telvoro.sybeza.presentation.model.personaldata.common.PhoneFieldValue

fun PersonalDataModel.getFieldByType(type: PersonalDataFieldType): PersonalDataFieldValue = when (type) {
    PersonalDataFieldType.LASTNAME -> lastName
    PersonalDataFieldType.NAME -> firstName
    PersonalDataFieldType.PATRONYMIC -> patronymic
    // Previous-name slots may be null, so reads return a fresh default instead and callers never
    // get null. That default is not stored in the model.
    PersonalDataFieldType.LASTNAME_PREVIOUS -> lastNamePrevious ?: PersonalDataFieldValue()
    PersonalDataFieldType.NAME_PREVIOUS -> firstNamePrevious ?: PersonalDataFieldValue()
    PersonalDataFieldType.PATRONYMIC_PREVIOUS -> patronymicPrevious ?: PersonalDataFieldValue()
    PersonalDataFieldType.PHONE -> mobilePhone
    PersonalDataFieldType.EMAIL -> email
    PersonalDataFieldType.BIRTH_PLACE -> birthPlace
    PersonalDataFieldType.BIRTH_DATE -> birthDate
}

/**
 * There is no else branch, so a new field type needs a branch here and in getFieldByType.
 */
fun PersonalDataModel.updateField(
    type: PersonalDataFieldType,
    value: PersonalDataFieldValue
): PersonalDataModel = when (type) {
    PersonalDataFieldType.LASTNAME -> copy(
        lastName = value
    )
    PersonalDataFieldType.NAME -> copy(
        firstName = value
    )
    PersonalDataFieldType.PATRONYMIC -> copy(
        patronymic = value
    )
    PersonalDataFieldType.LASTNAME_PREVIOUS -> copy(
        lastNamePrevious = value
    )
    PersonalDataFieldType.NAME_PREVIOUS -> copy(
        firstNamePrevious = value
    )
    PersonalDataFieldType.PATRONYMIC_PREVIOUS -> copy(
        patronymicPrevious = value
    )
    // For PHONE the value must be a PhoneFieldValue; any other subtype throws ClassCastException
    // here.
    PersonalDataFieldType.PHONE -> copy(
        mobilePhone = value as PhoneFieldValue
    )
    PersonalDataFieldType.EMAIL -> copy(
        email = value
    )
    PersonalDataFieldType.BIRTH_PLACE -> copy(
        birthPlace = value
    )
    PersonalDataFieldType.BIRTH_DATE -> copy(
        birthDate = value
    )
}
