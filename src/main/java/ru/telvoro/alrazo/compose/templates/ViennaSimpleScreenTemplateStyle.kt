package ru.telvoro.alrazo.compose.templates

import androidx.compose.runtime.Stable

/**
 * Стили простого шаблона экрана
 */
@Stable
interface ViennaSimpleScreenTemplateStyle {
    /**
     * Held as a raw Long rather than a Compose Color.
     */
    val backgroundColor: Long
}
