/*
 * Models the PriviVo widget as either Gone or Content with text and button text.
 */
package ru.telvoro.ralbevan.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
sealed interface PriviVoWidgetState {
    data object Gone : PriviVoWidgetState

    data class Content(
        val text: String,
        val buttonText: String
    ) : PriviVoWidgetState
}
