package ru.telvoro.alrazo.compose.widget.statusbadge.v1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import graphics.paint.BasePainter

/**
 * Интерфейс, описывающий общие цвета для ViennaStatusBadge
 */
@Stable
public interface ViennaStatusBadgeStyle {

    /**
     * Цвет фона
     */
    @Composable
    public fun backgroundState(selected: Boolean): MutableState<Color>

    /**
     * Цвет иконки
     */
    @Composable
    public fun textState(selected: Boolean): MutableState<Color>

    /**
     * Описание иконки
     */
    public val contentDescription: String

    /**
     * Иконка
     */
    public val icon: BasePainter?

    /**
     * Видимость иконки
     */
    public val isVisible: Boolean

}
