/*
 * Holds the clipboard view state: an optional phone number, null by default.
 */
package ru.telvoro.contactbook.presentation.model.clipboard

import ru.telvoro.core.mvvm.CoreViewState

data class ClipboardState(
    val phoneNumber: String? = null,
) : CoreViewState
