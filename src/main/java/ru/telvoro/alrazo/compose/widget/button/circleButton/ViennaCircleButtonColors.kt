package ru.telvoro.alrazo.compose.widget.button.circleButton

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

/**
 * Определяет набор цветовых значений для компонента ViennaCircleButton.
 */
@Stable
interface ViennaCircleButtonColors {
    /**
     * Возвращает цвет фона для компонента ViennaCircleButton, который изменяется при включении или отключении.
     *
     * @param enabled Флаг, определяющий, включена ли кнопка.
     * @return MutableState<Color> цвета фона.
     */
    @Composable
    fun backgroundColorState(enabled: Boolean): MutableState<Color>

    /**
     * Возвращает цвет контента для компонента ViennaCircleButton, который изменяется при включении или отключении.
     *
     * @param enabled Флаг, определяющий, включена ли кнопка.
     * @return MutableState<Color> цвета контента.
     */
    @Composable
    fun contentColorState(enabled: Boolean): MutableState<Color>

    /**
     * Возвращает цвет контейнера (background) для компонента ViennaCircleButton.
     *
     * @return Color цвета контейнера.
     */
    fun containerColor(): Color
}
