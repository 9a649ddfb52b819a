package ru.telvoro.alrazo.compose.widget

import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Stable
import app.compose6.y_2

/**
 * Параметры внешнего вида кнопки
 */
@Stable
interface TorleViaAppearance {
    /**
     * Material ButtonColors supplies enabled and disabled background and content colors.
     */
    val colors: ButtonColors
    val spinnerStyle: ViennaSpinnerStyle
    val contentColor: y_2
}
