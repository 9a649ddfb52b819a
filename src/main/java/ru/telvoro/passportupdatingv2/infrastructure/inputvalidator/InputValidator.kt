/*
 * Declares a Compose-stable validator mapping a form field value to a nullable Int.
 */
package ru.telvoro.passportupdatingv2.infrastructure.inputvalidator

import androidx.compose.runtime.Stable
import ru.telvoro.passportupdatingv2.presentation.model.FormFieldValueModel

@Stable
interface InputValidator {
    fun validate(value: FormFieldValueModel): Int?
}
