/*
 * Immutable individual info form state: an optional tip and three validated text fields that start
 * empty.
 */
package ru.telvoro.lanroria.presentation.model.individualinfo

import ru.telvoro.lanroria.infrastructure.ValidatableField

data class IndividualFormModel(
    val tip: TipsModel? = null,
    val inn: ValidatableField<String> = ValidatableField(""),
    val companyName: ValidatableField<String> = ValidatableField(""),
    val currentAddress: ValidatableField<String> = ValidatableField(""),
) {
    /**
     * True if any field reports an error; the tip is ignored.
     */
    val hasErrors: Boolean
        get() = listOf(
            inn.hasError,
            companyName.hasError,
            currentAddress.hasError
        ).any { it }

}
