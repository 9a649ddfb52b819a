package ru.telvoro.alrazo.compose.widget.tabs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * Интерфейс контейнера цветов для [ViennaTabs]
 */
@Stable
interface ViennaTabColors {

    /**
     * Возвращает цвет текста в зависимости от состояния доступности элемента
     *
     * @param enabled - флаг, показывающий доступность элемента
     */
    @Composable
    fun textColor(enabled: Boolean): State<Color>

}
