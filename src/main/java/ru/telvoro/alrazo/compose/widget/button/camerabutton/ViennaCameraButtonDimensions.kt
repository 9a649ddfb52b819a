package ru.telvoro.alrazo.compose.widget.button.camerabutton

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * Определяет структуру размеров компонента ViennaCameraButton.
 */
@Immutable
interface ViennaCameraButtonDimensions {
    /**
     * Возвращает размер кнопки.
     * @return размер кнопки в dp.
     */
    fun buttonSize(): Dp

    /**
     * Возвращает размер иконки.
     * @return размер иконки в dp.
     */
    fun iconSize(): Dp
}
