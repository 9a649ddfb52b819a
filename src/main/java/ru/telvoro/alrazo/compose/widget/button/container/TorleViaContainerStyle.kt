package ru.telvoro.alrazo.compose.widget.button.container

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import app.buttonmode.ButtonContainerMode

/**
 * Стиль контейнера для кнопок.
 * Определяет набор свойств, используемых для стилизации контейнера,
 * который может содержать несколько кнопок.
 */
@Stable
interface TorleViaContainerStyle {

    /**
     * Отступы контейнера.
     * @return Значение типа [PaddingValues], которое задает отступы
     * внутри контейнера.
     */
    val contentPadding: PaddingValues

    /**
     * Количество колонок, в которых будут размещены кнопки.
     * @return Целое число, указывающее количество колонок.
     */
    val columnCount: Int

    /**
     * Определяет, можно ли прокручивать содержимое контейнера.
     * @return Логическое значение: [true], если содержимое
     * контейнера может быть прокручено; [false] в противном случае.
     */
    val isScrollable: Boolean

    /**
     * Режим отображения и поведения контейнера.
     * @return Значение типа [ButtonContainerMode],
     * указывающее текущий режим компоновки.
     */
    val mode: ButtonContainerMode
}
