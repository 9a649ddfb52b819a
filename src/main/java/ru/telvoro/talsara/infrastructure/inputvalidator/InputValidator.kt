package ru.telvoro.talsara.infrastructure.inputvalidator

import androidx.annotation.StringRes
import androidx.compose.runtime.Stable
import ru.telvoro.talsara.presentation.model.FormFieldValueModel

@Stable
fun interface InputValidator {

    /**
     * @return значение из строковых ресурсов — сообщение об ошибке либо null
     */
    @StringRes
    fun validate(
        value: FormFieldValueModel,
        externalValidationLogicData: ExternalValidationLogicData?,
    ): Int?
}
