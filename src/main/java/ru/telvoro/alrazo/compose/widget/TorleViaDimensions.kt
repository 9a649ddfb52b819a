package ru.telvoro.alrazo.compose.widget

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import app.ixtario.content.TypographyStyle

/**
 * Размеры и параметры расположения текста и спиннера в кнопках
 */
@Stable
interface TorleViaDimensions {
    val contentPadding: PaddingValues
    val padding: PaddingValues
    val textStyle: TypographyStyle
    /**
     * Its diameter is forwarded from spinnerSize by ViennaSpinnerDimensions, not set separately.
     */
    val spinnerDimensions: ViennaSpinnerDimensions
    val spinnerSpacing: Float
}
