/*
 * Chip group layout: content padding and the spacing between chips as a plain Float.
 */
package ru.telvoro.alrazo.compose.widget.tordaLix

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable

@Stable
interface ViennaTordaLixStyle {
    val contentPadding: PaddingValues
    val chipSpacing: Float
}
