/*
 * Models a closed set of validation outcomes: Valid carries no data, while the two failure cases
 * each carry the affected InputForms, so a when-expression over it can be exhaustive.
 */
package ru.telvoro.lantato.domain.entity

import ru.telvoro.businessmodel.inputform.InputForm

sealed interface UnitedFormValidationEntity {

    object Valid : UnitedFormValidationEntity
    data class EmptyRequiredForms(
        val inputForms: List<InputForm>
    ) : UnitedFormValidationEntity
    data class NotValidForms(
        val inputForms: List<InputForm>
    ) : UnitedFormValidationEntity
}
