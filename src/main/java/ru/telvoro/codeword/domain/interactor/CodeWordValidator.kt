/*
 * Declares checks of a code word against its hint, serialization of validation data, and building
 * a validation token that may be null.
 */
package ru.telvoro.codeword.domain.interactor

import ru.telvoro.codeword.domain.entity.ValidationDataEntity

interface CodeWordValidator {

    fun serializeValidationData(validationData: ValidationDataEntity): String

    fun validateCodeWord(value: String, hint: String): String?

    fun buildValidationToken(
        codeWordValue: String,
        validationData: ValidationDataEntity,
        transferSecret: String?,
    ): String?
}
