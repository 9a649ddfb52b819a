/*
 * Holds contact input view state: optional error and helper texts, both null by default, and a
 * phone recognize button flag that defaults to true.
 */
package ru.telvoro.contactbook.presentation.model.input

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class ContactInputState(
    val inputError: String? = null,
    val inputHelper: String? = null,
    val withPhoneRecognizeButton: Boolean = true,
) : CoreViewState
