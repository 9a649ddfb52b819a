/*
 * Models the hint choice as either not selected or selected with its hint text.
 */
package ru.telvoro.codeword.presentation.model.codeword

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

/**
 * Marking the sealed interface stable lets Compose compare hint states by equality when deciding
 * to recompose.
 */
@Stable
sealed interface CodeWordHintModel {
    data object NotSelected : CodeWordHintModel

    @Immutable
    data class Selected(
        val hint: String,
    ) : CodeWordHintModel
}
