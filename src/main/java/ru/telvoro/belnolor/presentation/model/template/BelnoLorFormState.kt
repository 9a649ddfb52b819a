/*
 * Immutable form state with a name field and an amount field, each holding a value and an optional
 * error.
 */
package ru.telvoro.belnolor.presentation.model.template

import androidx.compose.runtime.Immutable

import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class BelnoLorFormState(
    val nameFieldModel: FieldModel<String>,
    val amountFieldModel: FieldModel<Double?>,
) : CoreViewState {
    object Initial {
        /**
         * A null name becomes an empty string, while a null amount stays null.
         */
        operator fun invoke(
            name: String? = null,
            amount: Double? = null,
        ) = BelnoLorFormState(
            nameFieldModel = FieldModel(value = name.orEmpty()),
            amountFieldModel = FieldModel(value = amount),
        )
    }
}
