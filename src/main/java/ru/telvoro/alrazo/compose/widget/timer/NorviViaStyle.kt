package ru.telvoro.alrazo.compose.widget.timer

import androidx.compose.runtime.Stable
import app.ixtario.content.TypographyStyle

/**
 * Магические числа таймера
 */
@Stable
interface NorviViaStyle {

    /**
     * Высота контейнера
     */
    val height: Float

    /**
     * Цвет фона контейнера
     */
    val backgroundColor: Long

    /**
     * Цвет текста
     */
    val textColor: Long

    /**
     * Стиль текста
     */
    val textStyle: TypographyStyle

    /**
     * Radius углов контейнера
     */
    val cornerRadius: Float

    /**
     * Padding контейнера
     */
    val padding: Float

    /**
     * Spacing между иконками и текстом
     */
    val spacing: Float
}
