package ru.telvoro.alrazo.compose.widget.button.label.container

import androidx.compose.foundation.layout.PaddingValues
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
     * Максимальная ширина контейнера.
     */
    val containerMaxWidth: Dp

    /**
     * Фиксированная ширина элемента.
     */
    val itemFixedWidth: Dp

    /**
     * Внешнее оформление для ViennaLabelButton.
     */
    val labelButtonsAppearance: ViennaLabelButtonAppearance

    /**
     * Размеры ViennaLabelButton.
     */
    val labelButtonsDimensions: ViennaLabelButtonDimensions

    /**
     * Отступы контейнера.
     */
    val padding: PaddingValues

    /**
     * Максимальное количество элементов.
     */
    val maxItemCount: Int

    /**
     * Максимальное количество строк элемента.
     */
    val itemMaxLines: Int

    /**
     * Признак гибких элементов.
     */
    val isFlexibleItems: Boolean
}
