/*
 * Screen-level style contract: background color, text color and an animation flag.
 */
package ru.telvoro.alrazo.compose.screens.success.v4

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

@Stable
interface ViennaSuccessScreenStyle {
    /**
     * Фон экрана.
     */
    val backgroundColor: Color

    val textColor: Color

    val isAnimated: Boolean
}
