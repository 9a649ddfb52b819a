package ru.telvoro.alrazo.compose.widget.text

import androidx.compose.runtime.Stable

/**
 * Обёртка над текстом для отображения
 */
@Stable
interface ViennaCharSequence {
    val maxLines: Int
}
