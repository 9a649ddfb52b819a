package ru.telvoro.alrazo.compose.widget.button.circleButton

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import ru.telvoro.alrazo.compose.widget.skeleton.ViennaSkeletonStyle

/**
 * Определяет структуру стилей для компонента ViennaCircleButton.
 */
@Stable
interface ViennaCircleButtonStyle {
    /**
     * Ширина границы кнопки.
     * @return ширина границы в dp.
     */
    fun borderWidth(): Dp

    /**
     * Размер иконки, используемой в кнопке.
     * @return размер иконки в dp.
     */
    fun iconSize(): Dp

    /**
     * Отступы для содержимого кнопки.
     * @return значения отступов в PaddingValues.
     */
    fun contentPadding(): PaddingValues

    /**
     * Стиль скелетона для кнопки.
     * @return  [ViennaSkeletonStyle] стиль скелетона.
     */
    fun skeletonStyle(): ViennaSkeletonStyle

    /**
     * Цвет фона кнопки.
     * @return цвет фона как целое число для Color.
     */
    fun backgroundColor(): Long
}
