package ru.telvoro.alrazo.compose.widget.button.container

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import app.common.ui.ComposeHelpers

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
    fun contentPadding(): PaddingValues

    /**
     * Количество колонок, в которых будут размещены кнопки.
     * @return Целое число, указывающее количество колонок.
     */
    fun columnCount(): Int

    /**
     * Определяет, можно ли прокручивать содержимое контейнера.
     * @return Логическое значение: [true], если содержимое
     * контейнера может быть прокручено; [false] в противном случае.
     */
    fun isScrollable(): Boolean

    /**
     * Режим отображения и поведения контейнера.
     * @return Значение типа [ComposeHelpers],
     * указывающее текущий режим компоновки.
     */
    val mode: ComposeHelpers
}
