/*
 * Checks a value against the regular expression from its validation entity, giving a passed result
 * or a RequisiteError with that entity's message.
 */
package ru.telvoro.jalnorix.domain.validator

import mapping.MultiRoleCallback

import ru.telvoro.jalnorix.domain.entity.InputValidationEntity
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

internal class RequisiteValidatorImpl(
    inputValidator: MultiRoleCallback,
    private val resourceManager: ResourceManager,
) : RequisiteValidator {

    fun validate(value: String, validation: InputValidationEntity): RequisiteValidator.Result {
        // The whole value must fit the pattern, not only part of it.
        return if (validation.regExp.toRegex().matches(value)) {
            ValidationPassed
        } else {
            RequisiteError(validation.errorMessage)
        }
    }
}
