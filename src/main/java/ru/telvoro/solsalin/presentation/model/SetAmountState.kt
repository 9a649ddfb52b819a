/*
 * Holds an optional amount, which is null when none is set, and an edit-mode flag.
 */
package ru.telvoro.solsalin.presentation.model

import androidx.compose.runtime.Immutable
import java.math.BigDecimal

@Immutable
data class SetAmountState(
    /**
     * Сумма
     */
    val value: BigDecimal? = null,
    /**
     * Режим редактирования
     */
    val isEditMode: Boolean = false,
)
