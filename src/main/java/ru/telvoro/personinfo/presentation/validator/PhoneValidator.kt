package ru.telvoro.personinfo.presentation.validator

import ru.telvoro.personinfo.presentation.model.TextInputValueModel

/**
 * Checks a phone number typed by the client: the model holds the value to show and the error, if
 * any.
 */
interface PhoneValidator {
    fun validate(value: String): TextInputValueModel
}
