package ru.telvoro.alrazo.compose.widget.button.iconButton

import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Stable
import ru.telvoro.alrazo.compose.widget.ViennaSpinnerStyle

/**
 * Стиль внешнего вида кнопки с иконкой.
 * Определяет набор свойств, которые используются для настройки внешнего вида кнопки,
 * включая стили спиннера, фон и цвет контента.
 */
@Stable
interface ViennaIconButtonAppearance {

    /**
     * Стили анимации спиннера.
     * @return Значение типа [ViennaSpinnerStyle],
     * задающее стили спиннера, которые будут
     * использоваться на кнопке.
     */
    fun spinnerStyle(): ViennaSpinnerStyle

    /**
     * Цвет контента кнопки.
     * @return Целое число, представляющее цвет контента.
     */
    fun contentColor(): Long

    /**
     * Цвета для состояния кнопки (нажата, не нажата и неактивна).
     * @return Значение типа [ButtonColors], задающее цвета
     * фона, текста и иконки для разных состояний кнопки.
     */
    fun colors(): ButtonColors
}
