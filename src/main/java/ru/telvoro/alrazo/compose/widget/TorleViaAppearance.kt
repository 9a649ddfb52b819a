/*
 * Bundles Material button colors, a spinner style and a nullable border, so an implementation may
 * leave the border out.
 */
package ru.telvoro.alrazo.compose.widget

import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Stable
import androidx.compose.foundation.BorderStroke

/**
 * Параметры внешнего вида кнопки
 */
@Stable
interface TorleViaAppearance {
    val colors: ButtonColors
    val spinnerStyle: ViennaSpinnerStyle
    val border: BorderStroke?
}
