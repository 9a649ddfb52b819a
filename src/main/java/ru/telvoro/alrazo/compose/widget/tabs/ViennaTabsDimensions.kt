package ru.telvoro.alrazo.compose.widget.tabs

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import app.ixtario.content.TypographyStyle

/**
 * Интерфейс контейнера размеров для [ViennaTabs]
 */
@Stable
interface ViennaTabsDimensions {

    /**
     * Ширина таба
     */
    val minWidth: Dp

    /**
     * Высота таба
     */
    val height: Dp

    /**
     * Высота индикатора табов
     */
    val indicatorHeight: Dp

    /**
     * Отступ между текстом и краем
     */
    val padding: Dp

    /**
     * Расстояние между табами
     */
    val spacing: Dp

    /**
     * Стиль текста
     */
    val textStyle: TypographyStyle

}
