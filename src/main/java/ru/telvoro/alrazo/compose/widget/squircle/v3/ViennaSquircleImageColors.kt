package ru.telvoro.alrazo.compose.widget.squircle.v3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale

/**
 * Интерфейс описывающий цвета для ViennaSquircle с элементом типа Image
 */
@Stable
public interface ViennaSquircleImageColors : ViennaSquircleColorsType {

    /**
     * Настройка параметра масштабирования изображения внутри viennaSquircle.
     */
    public val contentScale: ContentScale

    /**
     * Цвет изображения
     */
    @Composable
    public fun imageState(selected: Boolean): State<ColorFilter?>

    /**
     * Цвет оверлея
     */
    @Composable
    public fun overlayState(selected: Boolean): State<Float>

}
