package ru.telvoro.alrazo.compose.widget.button.iconButton

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import ru.telvoro.alrazo.compose.widget.ViennaSpinnerDimensions

/**
 * Структура размерностей кнопки с иконкой.
 * Определяет набор свойств, которые используются для настройки внешнего вида и размерностей кнопки,
 * включая размер, отступы и размеры спиннера.
 */
@Stable
interface ViennaIconButtonDimensions {

    /**
     * Размер кнопки.
     * @return Значение типа [Dp],
     * задающее ширину и высоту кнопки на экране.
     */
    fun size(): Dp

    /**
     * Размер иконки на кнопке.
     * @return Значение типа [Dp],
     * задающее ширину и высоту иконки внутри кнопки.
     */
    fun iconSize(): Dp

    /**
     * Внутренние отступы контента кнопки.
     * @return Значение типа [PaddingValues],
     * задающее отступы между границами кнопки и её содержимым (иконкой или текстом).
     */
    fun padding(): PaddingValues

    /**
     * Размеры спиннера, который отображается при загрузке.
     * @return Значение типа [ViennaSpinnerDimensions],
     * задающее размеры спиннера внутри кнопки.
     */
    fun spinnerDimensions(): ViennaSpinnerDimensions

    /**
     * Отступ.
     * @return Значение типа [Dp],
     * задающее размер отступа.
     */
    fun spacing(): Dp
}
