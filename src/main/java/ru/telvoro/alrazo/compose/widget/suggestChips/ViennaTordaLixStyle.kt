/*
 * Holds the height, spacing and padding for the component in this package.
 */
package ru.telvoro.alrazo.compose.widget.suggestChips

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable

@Stable
interface ViennaTordaLixStyle {
    val height: Float

    val spacing: Float

    val padding: PaddingValues
}
