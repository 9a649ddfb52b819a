package ru.telvoro.alrazo.compose.widget.button.label

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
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
    val iconButtonAppearance: ViennaIconButtonAppearance

    /**
     * Возвращает цвет метки для ViennaLabelButton.
     *
     * @return Цвет метки.
     */
    val textColor: Color

    /**
     * Возвращает стиль индикатора для ViennaLabelButton.
     *
     * @return [ViennaIndicatorStyle] стиль индикатора.
     */
    val indicatorStyle: ViennaIndicatorStyle
}
