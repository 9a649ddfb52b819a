/*
 * Holds a nullable decimal amount and an edit-mode flag, defaulting to null and false.
 */
package ru.telvoro.pririnix.presentation.model.settings

import androidx.compose.runtime.Immutable
import java.math.BigDecimal

@Immutable
internal data class SetAmountState(
    val value: BigDecimal? = null,
    val isEditMode: Boolean = false
)
