/*
 * Closed choice of icon content: either a drawable resource id or a plain text string, marked
 * Immutable for Compose.
 */
package ru.telvoro.alrelio.presentation.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

@Immutable
sealed interface SeSquircleIcon {
    data class Icon(
        @param:DrawableRes val iconRes: Int
    ) : SeSquircleIcon

    @JvmInline
    value class Text(
        val text: String
    ) : SeSquircleIcon
}
