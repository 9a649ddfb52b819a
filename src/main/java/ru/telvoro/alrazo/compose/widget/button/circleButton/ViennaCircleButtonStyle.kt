package ru.telvoro.alrazo.compose.widget.button.circleButton

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import ru.telvoro.alrazo.compose.widget.skeleton.ViennaSkeletonStyle

/**
 * Определяет структуру стилей для компонента ViennaCircleButton.
 */
@Stable
interface ViennaCircleButtonStyle {
    /**
     * Размер кнопки.
     */
    val size: Dp

    /**
     * Радиус скругления кнопки.
     */
    val radius: Dp

    /**
     * Размер иконки, используемой в кнопке.
     */
    val iconSize: DpSize

    /**
     * Отступы вокруг иконки.
     */
    val iconPadding: PaddingValues

    /**
     * Стиль скелетона кнопки.
     */
    val skeletonStyle: ViennaSkeletonStyle
}
