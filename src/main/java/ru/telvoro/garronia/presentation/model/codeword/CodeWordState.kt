/*
 * Holds the immutable code word screen state, with a factory for its starting value.
 */
package ru.telvoro.garronia.presentation.model.codeword

import ru.telvoro.core.mvvm.CoreViewState

data class CodeWordState(
    val subtitle: String,
    val isConfirming: Boolean,
    val codeWordValue: String,
    val codeWordError: String?
) : CoreViewState {

    companion object {

        /**
         * Only subtitle and entered value can be preset, while isConfirming always starts false
         * and codeWordError starts null, meaning no error is shown.
         */
        fun getInitial(
            subtitle: String = "",
            codeWordValue: String = ""
        ) = CodeWordState(
            subtitle = subtitle,
            isConfirming = false,
            codeWordValue = codeWordValue,
            codeWordError = null
        )
    }
}
