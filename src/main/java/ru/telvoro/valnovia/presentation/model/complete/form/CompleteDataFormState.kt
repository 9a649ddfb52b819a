/*
 * Models the complete-data form as one of three states: idle with no fields, a single field list
 * for the local case, or ID, completable and optional registration field lists for the foreign
 * case.
 */
package ru.telvoro.valnovia.presentation.model.complete.form

import androidx.compose.runtime.Immutable
import ru.telvoro.valnovia.presentation.model.base.FieldState
import ru.telvoro.valnovia.presentation.model.base.FormField

@Immutable
sealed interface CompleteDataFormState {

    data object Idle : CompleteDataFormState

    data class Local(val fields: List<FormField<out FieldState>>) : CompleteDataFormState

    /**
     * registrationFields is nullable, so a null value stays distinct from an empty list.
     */
    data class Foreign(
        val idFields: List<FormField<out FieldState>>,
        val completableFields: List<FormField<out FieldState>>,
        val registrationFields: List<FormField<out FieldState>>?,
    ) : CompleteDataFormState
}
