/*
 * Immutable text, border and background colors for the code input.
 */
package ru.telvoro.alrazo.compose.widget.codeInput.v1

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
interface ViennaCodeInputColors {

    val textColor: Color

    val borderColor: Color

    val backgroundColor: Color
}
