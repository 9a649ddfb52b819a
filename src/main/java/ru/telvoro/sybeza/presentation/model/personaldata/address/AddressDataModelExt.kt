/*
 * Helpers that read or replace one address field of an AddressDataModel, picked by
 * AddressDataFieldType, so callers can handle both fields through one path.
 */
package ru.telvoro.sybeza.presentation.model.personaldata.address

import androidx.annotation.StringRes

import ru.telvoro.sybeza.presentation.model.personaldata.common.PersonalDataFieldValue

/**
 * Builds a fresh field value, so calling without an error id stores null as the error; the other
 * field stays unchanged.
 */
fun AddressDataModel.getUpdatedCopy(
    fieldType: AddressDataFieldType,
    newValue: String,
    @StringRes newErrorResId: Int? = null,
): AddressDataModel =
    when (fieldType) {
        AddressDataFieldType.LEGAL -> {
            copy(
                legalAddress = PersonalDataFieldValue(newValue, newErrorResId)
            )
        }
        AddressDataFieldType.REAL -> {
            copy(
                realAddress = PersonalDataFieldValue(newValue, newErrorResId)
            )
        }
    }

/**
 * Returns only the field text and ignores its error.
 */
fun AddressDataModel.getValueByFieldType(fieldType: AddressDataFieldType): String =
    when (fieldType) {
        AddressDataFieldType.LEGAL -> legalAddress.text
        AddressDataFieldType.REAL -> realAddress.text
    }
