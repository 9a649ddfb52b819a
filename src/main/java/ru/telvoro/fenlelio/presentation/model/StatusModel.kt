/*
 * Immutable UI status made of a title and a color type, which defaults to Default rather than
 * Error.
 */
package ru.telvoro.fenlelio.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class StatusModel(
    val title: String,
    val colorType: StatusColorType = StatusColorType.Default
) {

    enum class StatusColorType {
        Default,
        Error,
    }
}
