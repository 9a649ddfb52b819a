package ru.telvoro.alrazo.compose.widget.button.label

import androidx.compose.runtime.Stable
import ru.telvoro.alrazo.compose.widget.button.iconButton.ViennaIconButtonAppearance
import ru.telvoro.alrazo.compose.widget.indicator.ViennaIndicatorStyle

/**
 * Определяет структуру внешнего вида для компонента ViennaLabelButton.
 */
@Stable
interface ViennaLabelButtonAppearance {
    /**
     * Возвращает внешний вид иконки для ViennaLabelButton.
     *
     * @return [ViennaIconButtonAppearance] внешний вид иконки.
     */
    fun iconAppearance(): ViennaIconButtonAppearance

    /**
     * Возвращает цвет метки для ViennaLabelButton.
     *
     * @return Цвет метки в формате long.
     */
    fun labelColor(): Long

    /**
     * Возвращает стиль индикатора для ViennaLabelButton.
     *
     * @return [ViennaIndicatorStyle] стиль индикатора.
     */
    fun indicatorStyle(): ViennaIndicatorStyle
}
