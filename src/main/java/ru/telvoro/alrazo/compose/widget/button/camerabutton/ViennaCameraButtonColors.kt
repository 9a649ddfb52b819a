package ru.telvoro.alrazo.compose.widget.button.camerabutton

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Определяет скелет цвета компонента ViennaCameraButton.
 */
@Immutable
interface ViennaCameraButtonColors {
    /**
     * Возвращает цвет фона для компонента ViennaCameraButton.
     *
     * @param enabled Флаг, определяющий, включена ли кнопка.
     * @return Color цвета фона.
     */
    @Composable
    fun backgroundColor(enabled: Boolean): Color

    /**
     * Возвращает цвет контента для компонента ViennaCameraButton.
     *
     * @param enabled Флаг, определяющий, включена ли кнопка.
     * @return Color цвета контента.
     */
    @Composable
    fun contentColor(enabled: Boolean): Color
}
