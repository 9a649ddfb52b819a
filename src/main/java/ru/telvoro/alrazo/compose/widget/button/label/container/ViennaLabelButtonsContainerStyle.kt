package ru.telvoro.alrazo.compose.widget.button.label.container

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import ru.telvoro.alrazo.compose.widget.button.container.TorleViaContainerStyle
import ru.telvoro.alrazo.compose.widget.button.label.ViennaLabelButtonAppearance
import ru.telvoro.alrazo.compose.widget.button.label.ViennaLabelButtonDimensions

/**
 * Определяет структуру стилей для контейнера ViennaLabelButtons.
 */
@Stable
interface ViennaLabelButtonsContainerStyle : TorleViaContainerStyle {
    /**
     * Возвращает внешнее оформление для ViennaLabelButton.
     *
     * @return [ViennaLabelButtonAppearance] внешнее оформление кнопки.
     */
    fun buttonAppearance(): ViennaLabelButtonAppearance

    /**
     * Возвращает размеры для ViennaLabelButton.
     *
     * @return [ViennaLabelButtonDimensions] размеры кнопки.
     */
    fun buttonDimensions(): ViennaLabelButtonDimensions

    /**
     * Возвращает промежуток между кнопками.
     *
     * @return Промежуток как [Dp].
     */
    fun spacing(): Dp

    /**
     * Возвращает радиус скругления угла кнопки ViennaLabelButton.
     *
     * @return Радиус скругления угла.
     */
    fun cornerRadius(): Dp

    /**
     * Возвращает количество кнопок в контейнере.
     *
     * @return Количество кнопок.
     */
    fun buttonCount(): Int
}
