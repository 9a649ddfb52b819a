package ru.telvoro.alrazo.compose.widget.button.textButton

import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Stable
import ru.telvoro.alrazo.compose.widget.ViennaSpinnerStyle

/**
 * Стиль внешнего оформления кнопки.
 * Этот интерфейс определяет структуру стилей для кнопки,
 * включая цвета, анимацию спиннера и цвет содержимого.
 */
@Stable
interface TorleViaAppearance {

    /**
     * Возвращает стиль спиннера для кнопки.
     *
     * @return [ViennaSpinnerStyle] стиль спиннера.
     *         Этот стиль используется для отображения анимации,
     *         когда кнопка находится в состоянии загрузки или ожидания.
     */
    fun spinnerStyle(): ViennaSpinnerStyle

    /**
     * Возвращает цвет содержимого кнопки в виде long.
     * Это определяет цвет текста или иконки, отображаемой на кнопке.
     *
     * @return Цвет содержимого в формате long.
     *         Обычно используется для задания цвета текста или иконки на кнопке.
     */
    fun contentColor(): Long

    /**
     * Возвращает набор цветов для использования разных состояний кнопки.
     *
     * @return [ButtonColors] цвета кнопки.
     *         Этот объект содержит цвета для фона и контента кнопки
     *         в зависимости от ее состояния (например, нажата, не нажата).
     */
    fun colors(): ButtonColors
}
