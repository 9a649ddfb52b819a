package ru.telvoro.alrazo.compose.widget.button.label

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import ru.telvoro.alrazo.compose.widget.button.iconButton.ViennaIconButtonDimensions
import app.ixtario.content.TypographyStyle

/**
 * Определяет структуру размерностей для компонента ViennaLabelButton.
 */
@Stable
interface ViennaLabelButtonDimensions {
    /**
     * Возвращает размеры иконки для ViennaLabelButton.
     *
     * @return [ViennaIconButtonDimensions] размеры иконки.
     */
    fun iconDimensions(): ViennaIconButtonDimensions

    /**
     * Возвращает высоту ViennaLabelButton.
     *
     * @return Высота в dp.
     */
    fun height(): Dp

    /**
     * Возвращает стиль текста для метки ViennaLabelButton.
     *
     * @return [TypographyStyle] стиль текста.
     */
    fun textStyle(): TypographyStyle
}
