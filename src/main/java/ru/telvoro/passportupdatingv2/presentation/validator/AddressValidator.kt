package ru.telvoro.passportupdatingv2.presentation.validator

import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.passportupdatingv2.presentation.model.FormFieldValueModel

/**
 * Checks the typed address text against the chosen [Dadata.Address].
 */
interface AddressValidator {
    fun validate(value: String?, address: Dadata.Address?): FormFieldValueModel
}
