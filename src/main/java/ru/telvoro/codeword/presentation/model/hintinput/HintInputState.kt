/*
 * Holds the entered text, empty by default, and an optional error message, null when none.
 */
package ru.telvoro.codeword.presentation.model.hintinput

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class HintInputState(
    val inputValue: String = "",
    val inputError: String? = null,
) : CoreViewState
