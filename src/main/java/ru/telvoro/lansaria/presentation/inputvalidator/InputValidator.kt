/*
 * Validates a field value into a nullable String; Stable marks it for Compose.
 */
package ru.telvoro.lansaria.presentation.inputvalidator

import androidx.compose.runtime.Stable
import ru.telvoro.lansaria.presentation.model.FormFieldValueModel

@Stable
fun interface InputValidator {

    fun validate(value: FormFieldValueModel): String?
}
