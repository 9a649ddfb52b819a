package ru.telvoro.alrazo.compose.widget.squircle.v3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

/**
 * Интерфейс описывающий колоры для ViennaSquircle
 */
@Stable
public interface ViennaSquircleColors : ViennaSquircleColorsType {

    /**
     * Цвет фона иконки
     */
    @Composable
    public fun backgroundState(selected: Boolean): MutableState<Color>

    /**
     * Цвет границы
     */
    @Composable
    public fun borderState(selected: Boolean): MutableState<Color>

}
