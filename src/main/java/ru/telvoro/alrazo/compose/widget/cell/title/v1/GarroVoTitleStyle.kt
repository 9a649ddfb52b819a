package ru.telvoro.alrazo.compose.widget.cell.title.v1

import androidx.compose.runtime.Stable
import ru.telvoro.alrazo.compose.widget.button.circleButton.ViennaCircleButtonColors
import ru.telvoro.alrazo.compose.widget.button.circleButton.ViennaCircleButtonStyle
import ru.telvoro.alrazo.compose.widget.button.minibutton.ViennaMiniButtonStyle
import ru.telvoro.alrazo.compose.widget.indicator.ViennaIndicatorStyle

@Stable
interface GarroVoTitleStyle {
    /**
     * Цвет заголовка ячейки
     *
     * @return Цвет заголовка ячейки
     */
    fun titleColor(): Long

    /**
     * Цвет подзаголовка ячейки
     *
     * @return Цвет подзаголовка ячейки
     */
    fun subtitleColor(): Long

    /**
     * Цвет разделителя ячейки
     *
     * @return Цвет разделителя ячейки
     */
    fun dividerColor(): Long

    /**
     * Стиль кнопки ViennaCircleButton
     *
     * @return [ViennaCircleButtonStyle] стиль кнопки ViennaCircleButton
     */
    fun circleButtonStyle(): ViennaCircleButtonStyle

    /**
     * Стиль кнопки ViennaMiniButton
     *
     * @return [ViennaMiniButtonStyle] стиль кнопки ViennaMiniButton
     */
    fun miniButtonStyle(): ViennaMiniButtonStyle

    /**
     * Стиль индикатора
     *
     * @return [ViennaIndicatorStyle] стиль индикатора
     */
    fun indicatorStyle(): ViennaIndicatorStyle

    /**
     * Цвета кнопки ViennaCircleButton
     *
     * @return [ViennaCircleButtonColors] цвета кнопки ViennaCircleButton
     */
    fun circleButtonColors(): ViennaCircleButtonColors

    /**
     * Цвет фона ячейки
     *
     * @return Цвет фона ячейки
     */
    fun backgroundColor(): Long
}
