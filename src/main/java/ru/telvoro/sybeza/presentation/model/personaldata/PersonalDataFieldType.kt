/*
 * Identifies each input field on the personal data screen.
 */
package ru.telvoro.sybeza.presentation.model.personaldata

/**
 * isNameField defaults to false, so only the six current and previous name fields are true.
 */
enum class PersonalDataFieldType(val isNameField: Boolean = false) {
    LASTNAME(isNameField = true),
    NAME(isNameField = true),
    PATRONYMIC(isNameField = true),
    LASTNAME_PREVIOUS(isNameField = true),
    NAME_PREVIOUS(isNameField = true),
    PATRONYMIC_PREVIOUS(isNameField = true),
    PHONE,
    EMAIL,
    BIRTH_PLACE,
    BIRTH_DATE,
}
