package ru.telvoro.alrazo.compose.widget.cardselect.v1

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColorsType
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleDimensions
import app.ixtario.content.TypographyStyle

/**
 * Определяет структуру стилей для компонента ViennaCardSelect.
 */
@Stable
interface ViennaCardSelectStyle {
    /**
     * Цвет границы.
     *
     * @return Цвет границы в формате long.
     */
    fun borderColor(): Long

    /**
     * Цвет фона.
     *
     * @return Цвет фона в формате long.
     */
    fun backgroundColor(): Long

    /**
     * Стиль текста для текстового контейнера.
     *
     * @return [TypographyStyle] стиль текста.
     */
    fun textStyle(): TypographyStyle

    /**
     * Размеры квадрата.
     *
     * @return [ViennaSquircleDimensions] размеры квадрата.
     */
    fun squircleDimensions(): ViennaSquircleDimensions

    /**
     * Ширина границы.
     *
     * @return Ширина границы в dp.
     */
    fun borderWidth(): Dp

    /**
     * Радиус угла.
     *
     * @return Радиус угла в dp
     */
    fun cornerRadius(): Dp

    /**
     * Цвет выбранного состояния.
     *
     * @return Цвет выбранного состояния в формате long.
     */
    fun selectedColor(): Long

    /**
     * Цвет не выбранного состояния.
     *
     * @return Цвет не выбранного состояния в формате long.
     */
    fun unselectedColor(): Long

    /**
     * Количество колонок.
     *
     * @return Количество колонок в виде целого числа.
     */
    fun columnCount(): Int

    /**
     * Размер иконки.
     *
     * @return Размер иконки в dp.
     */
    fun iconSize(): Dp

    /**
     * Цвет иконки.
     *
     * @return Цвет иконки в формате long
     */
    fun iconColor(): Long

    /**
     * Тип цветов для выбранного состояния.
     *
     * @return [ViennaSquircleColorsType] тип цветов.
     */
    fun selectedColorsType(): ViennaSquircleColorsType

    /**
     * Тип цветов для не выбранного состояния.
     *
     * @return [ViennaSquircleColorsType] тип цветов.
     */
    fun unselectedColorsType(): ViennaSquircleColorsType

    /**
     * Высота тени.
     *
     * @return Высота тени в dp.
     */
    fun elevation(): Dp

    /**
     * Внутренний контентный паддинг.
     *
     * @return Контентный паддинг в dp.
     */
    fun padding(): Dp
}
