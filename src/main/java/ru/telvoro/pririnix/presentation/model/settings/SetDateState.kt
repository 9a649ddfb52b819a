/*
 * Holds a date setting's optional value and whether it is being edited.
 */
package ru.telvoro.pririnix.presentation.model.settings

import androidx.compose.runtime.Immutable
import java.time.LocalDate

@Immutable
data class SetDateState(
    val value: LocalDate? = null,
    val isEditMode: Boolean = false
)
