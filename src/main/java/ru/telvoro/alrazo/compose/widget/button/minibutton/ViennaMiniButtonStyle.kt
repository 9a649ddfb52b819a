package ru.telvoro.alrazo.compose.widget.button.minibutton

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import app.ixtario.content.TypographyStyle

/**
 * Определяет структуру стилей для компонента ViennaMiniButton.
 */
@Stable
interface ViennaMiniButtonStyle {
    /**
     * Возвращает набор цветов для кнопки.
     *
     * @return [ButtonColors] цвета кнопки.
     */
    fun colors(): ButtonColors

    /**
     * Возвращает отступы для содержимого кнопки.
     *
     * @return [PaddingValues] значения отступов.
     */
    fun contentPadding(): PaddingValues

    /**
     * Возвращает стиль текста для метки кнопки.
     *
     * @return [TypographyStyle] стиль текста.
     */
    fun textStyle(): TypographyStyle

    /**
     * Возвращает цвет границы кнопки.
     *
     * @return Цвет границы в формате long.
     */
    fun borderColor(): Long

    /**
     * Возвращает радиус скругления угла кнопки.
     *
     * @return Радиус скругления угла.
     */
    fun cornerRadius(): Dp
}
