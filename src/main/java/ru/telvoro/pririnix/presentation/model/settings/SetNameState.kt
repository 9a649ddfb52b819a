/*
 * Holds a name setting's optional text, its edit flag and an optional SimpleLce wrapping a
 * ListFormatter of hint strings.
 */
package ru.telvoro.pririnix.presentation.model.settings

import androidx.compose.runtime.Immutable
import app.util2.ListFormatter
import ru.telvoro.core.utils.lce.simple.SimpleLce

@Immutable
data class SetNameState(
    val value : String? = null,
    val isEditMode: Boolean = false,
    val hintsLce: SimpleLce<ListFormatter<String>>? = null
)
