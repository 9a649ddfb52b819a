/*
 * Defines a sealed choice of icon content: either a drawable resource id or a text string. Each
 * case is wrapped in an inline value class, so a when over SquircleIcon covers both cases.
 */
package ru.telvoro.lorbevo.presentation.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

@Immutable
sealed interface SquircleIcon {
    @JvmInline
    value class Icon(@DrawableRes val resId: Int) : SquircleIcon

    @JvmInline
    value class Text(val text: String) : SquircleIcon
}
