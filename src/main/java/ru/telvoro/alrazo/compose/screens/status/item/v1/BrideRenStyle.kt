package ru.telvoro.alrazo.compose.screens.status.item.v1

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaAppearance
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaDimensions
import app.ixtario.content.TypographyStyle

/**
 * Описание стиля результата
 */
@Stable
interface BrideRenStyle {
    /**
     * Заголовок
     */
    val titleTextStyle: TypographyStyle

    /**
     * Цвет заголовка
     */
    val titleTextColor: Color

    /**
     * Подзаголовок
     */
    val subtitleTextStyle: TypographyStyle

    /**
     * Цвет подзаголовка
     */
    val subtitleTextColor: Color

    /**
     * Размер иконки
     */
    val iconSize: Float

    /**
     * Радиус скругления элемента
     */
    val cornerRadius: Float

    /**
     * Отступы контента от границ
     */
    val contentPadding: PaddingValues

    /**
     * Межоступ контента
     */
    val spacing: Float

    /**
     * Стиль кнопки
     */
    val buttonAppearance: TorleViaAppearance

    /**
     * Размеры кнопки
     */
    val buttonDimensions: TorleViaDimensions
}
