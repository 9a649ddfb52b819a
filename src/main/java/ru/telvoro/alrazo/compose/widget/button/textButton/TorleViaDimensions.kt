package ru.telvoro.alrazo.compose.widget.button.textButton

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import ru.telvoro.alrazo.compose.widget.ViennaSpinnerDimensions
import app.ixtario.content.TypographyStyle

/**
 * Структура размерностей для кнопки.
 * Этот интерфейс определяет структуру размерных параметров,
 * включая отступы, стиль текста, размеры спиннера и высоту кнопки.
 */
@Stable
interface TorleViaDimensions {

    /**
     * Возвращает отступы для содержимого кнопки.
     *
     * @return [PaddingValues] отступы, которые определяют пространство
     *         между границами кнопки и ее содержимым.
     */
    fun padding(): PaddingValues

    /**
     * Возвращает стиль типографики для текста на кнопке.
     *
     * @return [TypographyStyle] стиль текста, который включает в себя
     *         шрифт, размер и другие свойства текста.
     */
    fun textStyle(): TypographyStyle

    /**
     * Возвращает размеры спиннера, который может использоваться на кнопке
     * для отображения загрузки или ожидания.
     *
     * @return [ViennaSpinnerDimensions] размеры спиннера.
     */
    fun spinnerDimensions(): ViennaSpinnerDimensions

    /**
     * Возвращает высоту кнопки.
     *
     * @return Высота кнопки в dp.
     */
    fun height(): Dp
}
