/*
 * Holds an optional date, which is null when none is chosen, and an edit-mode flag.
 */
package ru.telvoro.solsalin.presentation.model

import androidx.compose.runtime.Immutable
import java.time.LocalDate

@Immutable
data class SetDateState(
    /**
     * Дата
     */
    val value: LocalDate? = null,
    /**
     * Режим редактирования
     */
    val isEditMode: Boolean = false,
)
