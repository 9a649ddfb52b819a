/*
 * Lets callers read or replace a passport field by PassportDataFieldType instead of naming a
 * property. Both functions use an exhaustive when, so a new enum value will not compile until each
 * gets a branch.
 */
package ru.telvoro.sybeza.presentation.model.personaldata.passport

import androidx.annotation.StringRes
import ru.telvoro.sybeza.presentation.model.personaldata.common.PersonalDataFieldValue

/**
 * Returns a new model with only the chosen field replaced; other fields, isFormValid and
 * coBorrowerDescription carry over. The error defaults to null, so getUpdatedCopy(NUMBER, "12")
 * leaves passportNumber with no error even if it had one.
 */
fun PassportDataModel.getUpdatedCopy(
    fieldType: PassportDataFieldType,
    newValue: String,
    @StringRes newErrorResId: Int? = null
): PassportDataModel {
    return when (fieldType) {
        PassportDataFieldType.NUMBER -> this.copy(
            passportNumber = PersonalDataFieldValue(newValue, newErrorResId)
        )
        PassportDataFieldType.ISSUE_DATE -> this.copy(
            passportDate = PersonalDataFieldValue(newValue, newErrorResId)
        )
        PassportDataFieldType.ISSUER_CODE -> this.copy(
            passportIssuerCode = PersonalDataFieldValue(newValue, newErrorResId)
        )
        PassportDataFieldType.ISSUER -> this.copy(
            passportIssuer = PersonalDataFieldValue(newValue, newErrorResId)
        )
    }
}

/**
 * Returns only the field's text and drops its error.
 */
fun PassportDataModel.getValueByFieldType(fieldType: PassportDataFieldType): String {
    return when (fieldType) {
        PassportDataFieldType.NUMBER -> this.passportNumber.text
        PassportDataFieldType.ISSUE_DATE -> this.passportDate.text
        PassportDataFieldType.ISSUER_CODE -> this.passportIssuerCode.text
        PassportDataFieldType.ISSUER -> this.passportIssuer.text
    }
}
